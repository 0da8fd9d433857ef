/*
 * Asks the text classifier for a suggested selection range and, when it differs from the starting
 * range, pushes it into the live selection state. run chains the two steps: fetchRange produces a
 * range or null, and runOffsets maps it into transformed coordinates and applies it. The result is
 * applied only if the text and offset translator captured at construction still match the
 * selection state, so a suggestion that arrives after an edit is dropped.
 */
package unnamed

class ChapterSyncContinuation(
    private val classifier: TextClassificationHelper,
    private val text: String,
    private val selection: Long,
    private val initialRange: PackedRange?,
    private val selectionState: TextSelection2,
    private val offsets: OffsetTranslator,
) {
    suspend fun run() {
        runOffsets(fetchRange())
    }

    private suspend fun fetchRange(): PackedRange? {
        // An empty text or a collapsed selection has nothing to classify, so null is returned and
        // runOffsets does nothing.
        if (text.isEmpty() || PackedRange.isCollapsed(selection)) return null
        val request = TextSelectionSuggester(text, selection, classifier, null)
        // The suggestion runs in the classifier's own context, and whatever range it yields, or
        // null, becomes the fetched range.
        return CoroutineDelays.withContext(classifier.context, ClassificationTask(classifier, request, null, 22))
    }

    private fun runOffsets(fetched: PackedRange?) {
        fetched?.let {
            // start is packed in the high 32 bits, end in the low 32 bits
            val packed = it.packedValue
            // Both endpoints are mapped from original to transformed positions. For example, if
            // the translator maps 3 to 5 and 8 to 10, a fetched range 3..8 becomes 5..10.
            val start = offsets.toTransformed((packed shr 32).toInt())
            val end = offsets.toTransformed((packed and 0xffffffffL).toInt())
            val newRange = BitPacking.rangeOf(start, end)

            // A translated range equal to the one the selection started with needs no update.
            if (!PackedRange.equalsTo(newRange, initialRange)) {
                val params = selectionState
                // The text comparison and the identity check on the translator ensure the range
                // was computed for the state that is still current.
                if (params.currentValue().content.text == text &&
                    offsets === params.offsets
                ) {
                    params.valueSink.accept(TextSelection2.valueOf(params.currentValue().content, newRange))
                    // Records what was applied, after the value has been pushed to the sink.
                    params.appliedRange = PackedRange(newRange)
                }
            }
        }
    }

}

class CacheRefreshContinuation(
    private val caches: CacheBundle,
    private val id: Long,
    private val key: String,
    private val label: String,
    private val detail: String,
) {
    suspend fun refreshRecord(): Record {
        val cache = caches.recordCache
        val record: Record = CoroutineDelays.withContext(
            cache.context,
            CacheFetchTask(cache, id, key, label, detail, null, 0)
        )
        caches.recordCache.putAll(listOf(record))
        return record
    }

    suspend fun refreshEntry(): Entry {
        val cache = caches.entryCache
        val entry: Entry = CoroutineDelays.withContext(
            cache.context,
            CacheFetchTask(cache, id, key, label, detail, null, 2)
        )
        caches.entryCache.putAll(listOf(entry))
        return entry
    }
}

class DragGestureContinuation(
    private val tracker: GestureTracker,
    private val controller: ScrollController,
    private val anchor: AnchorInfo,
    private val position: Long,
    private val job: TaskJob,
) {
    suspend fun run(scope: PointerScope) {
        tracker.origin = ScrollController.startOffset(controller, anchor, position)
        val onEvent = GestureEventHandler(controller, tracker, job, scope)
        val onEnd = GestureEndHandler(controller, tracker, anchor, 9)
        tracker.track(onEvent, onEnd)
    }
}
