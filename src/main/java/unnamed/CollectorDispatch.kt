/*
 * Turns values from many upstream flows into screen state or side effects, with one class standing
 * in for many small collectors: the caseIndex fixed at construction picks a single branch of
 * invoke, and that branch casts the untyped delegate and context to whatever it needs, such as a
 * downstream collector, a view model, a counter, a coroutine scope or a state holder. Most
 * branches map a list or a nullable domain value to item or card state and pass it to delegate.
 * Others store the value in context, drop it, end the flow by throwing FlowAbortedException, or
 * keep focus, hover and press tracking up to date. Nothing is checked at construction, so a
 * caseIndex paired with the wrong delegate or context only fails with ClassCastException once the
 * first value arrives.
 */
package unnamed

import android.content.Context
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.doubanrank.DouBanRankBooksFragment
import com.tornevia.android.bookbox.doubanrank.DouBanRankVideosFragment
import com.tornevia.android.bookbox.importcollection.ImportBookCollectionFragment
import com.tornevia.android.bookbox.importcollection.ImportVideoCollectionFragment
import java.io.Serializable
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

// Flow collector shared by several screens: caseIndex picks the behaviour,
// delegate and context hold the objects that behaviour works on.
class `CollectorDispatch`(@JvmField val caseIndex: Int, @JvmField val delegate: Any?, @JvmField val context: Any?) : FlowCollector2<Any?> {
    /**
     * Takes the same three values as the primary constructor in a different order and passes them
     * through unchanged.
     */
    constructor(context: Serializable, delegate: FlowCollector2<Any?>, caseIndex: Int) : this(caseIndex, delegate, context)

    /**
     * Each call is handled entirely by one branch. Branches keep state between calls only in
     * objects held by context or delegate.
     */
    override suspend fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
    // Groups dated entries by day label, merging entries of the same subject.
    val timeline = context as TimelineViewModel
    val collector = delegate as FlowCollector2<Any?>
    val groups = LinkedHashMap<String, List<DayGroupItem>>()
    // Entries with a null date are dropped here, which is why the later date!! cannot fail.
    for (entry in (value as List<DatedReadingEntry>).filter { it.date != null }) {
        val item = DayGroupItem(entry.id, entry.subjectId, entry.title, entry.subtitle, entry.coverUrl, listOf(entry.detail))
        val date = entry.date!!
        // A fixed label is used for the day equal to timeline.today, and the short weekday label
        // for every other day.
        val day = if (date == timeline.today) "\u4eca\u5929" else date.dayOfWeek.shortLabel()
        // The key joins the day label and the date with a newline, for example label + "\n" +
        // "3-7" for 7 March; the M-d pattern does not zero-pad. The LinkedHashMap keeps days in
        // the order they first appear.
        val key = day + "\n" + date.format(DateTimeFormatter.ofPattern("M-d"))
        if (groups[key] == null) {
            groups[key] = listOf(item)
            continue
        }
        // The stored lists are read-only, so each change copies the list, edits the copy and
        // writes it back.
        val items = ArrayList(groups[key]!!)
        val index = items.indexOfFirst { it.subjectId == item.subjectId }
        if (index >= 0) {
            val existing = items[index]
            // Same-subject entries on one day merge into the first item's details in arrival
            // order. For example, two entries for subject 5 on the same day give one item with two
            // details.
            items[index] = DayGroupItem(existing.id, existing.subjectId, existing.title, existing.subtitle, existing.coverUrl, items[index].details + item.details)
        } else {
            items.add(item)
        }
        groups[key] = items.toList()
    }
    // Emits a copy, so later changes to groups cannot reach the consumer.
    collector.invoke(groups.toMap())
}
            1 -> {
    val collector = delegate as FlowCollector2<Any?>
    val items = (value as List<RatedBook>).map { book ->
        val formats = (context as RatedBooksViewModel).formats
        val rating = book.rating
        // An unrated book gets score 0 and an empty editedText.
        val score = rating?.score ?: 0
        val editedText = if (rating != null) "\u7f16\u8f91\u4e8e " + rating.updatedAt.toLocalDateTime().format(formats.dateTimeFormatter) else ""
        var intro = book.intro
        // Blank intro and author values are replaced by fixed placeholder text.
        if (intro.isBlank()) intro = "\u6682\u65e0\u7b80\u4ecb"
        var author = book.author
        if (author.isBlank()) author = "\u4f5c\u8005"
        // With no rating the comment is empty. A rating with an empty comment gets placeholder
        // text. A comment made only of whitespace is kept, because this uses isEmpty and not
        // isBlank.
        val comment = rating?.comment?.let { if (it.isEmpty()) "\u6682\u65e0\u8bc4\u4ef7" else it } ?: ""
        // The score is divided by 10, so 85 becomes a rating of 8.5.
        RatedSubjectItem(book.id, book.title, author, book.cover, intro, comment = comment, editedText = editedText, rating = score / 10.0F)
    }
    collector.invoke(items)
}
            2 -> {
    val collector = delegate as FlowCollector2<Any?>
    val progress = value as ReadingProgress?
    val owner = context as ReadingProgressViewModel
    // Stored before the null check, so a null value also clears the owner's current progress.
    owner.currentProgress = progress
    val hasProgress = progress != null
    val summary = if (progress != null) {
        val status = progress.status
        val note = progress.note
        val formatter = owner.formats.dateTimeFormatter
        val updatedAt = progress.updatedAt
        val headline = formatter.format(updatedAt) + " " + status.label(MediaType.BOOK)
        // The note is appended after a dot separator only when the status is not COMPLETED and the
        // note is not blank.
        val detail = if (status != ReadingStatus.COMPLETED && !note.isBlank()) "$headline \u00b7 $note" else headline
        // A percent of 45 gives a fraction of 0.45 and the text "45%".
        ProgressCardState(formatter.format(updatedAt) + " " + status.label(MediaType.BOOK), status.label(MediaType.BOOK), progress.progressValue(), detail, progress.summary, progress.percent / 100.0F, "${progress.percent}%")
    } else {
        ProgressCardState()
    }
    val records = progress?.records?.map { it.content } ?: emptyList()
    collector.invoke(ProgressPanelState(hasProgress, summary, records))
}
            3 -> {
    val collector = delegate as FlowCollector2<Any?>
    val excerpt = value as BookExcerpt?
    val detail = context as ExcerptDetailViewModel
    val card = if (excerpt == null) {
        // A null excerpt gives a card with only a placeholder title and defaults everywhere else.
        ExcerptCardState(bookTitle = "\u672a\u77e5\u6570\u636e")
    } else {
        val dateText = excerpt.createdAt.toLocalDate().format(detail.dateFormatter)
        ExcerptCardState(excerpt.bookCover, excerpt.bookTitle, excerpt.bookAuthor, content = excerpt.content, dateText = dateText, note = excerpt.note, positionText = excerpt.positionText(), tags = excerpt.tags.toStableList())
    }
    collector.invoke(card)
}
            4 -> {
    val collector = delegate as FlowCollector2<Any?>
    val items = (value as List<BookExcerpt>).map { toExcerptItem(it) }
    collector.invoke(items.toStableList())
}
            5 -> {
    // Falls back to the last shown excerpt when the new value is null.
    val collector = delegate as FlowCollector2<Any?>
    val excerpt = value as BookExcerpt?
    val viewer = context as ExcerptViewerViewModel
    val state = if (excerpt != null) {
        // Remembers the last non-null excerpt so that a later null can fall back to it.
        viewer.lastExcerpt = excerpt
        ExcerptDetailState(excerpt.content, excerpt.positionText(), excerpt.note, excerpt.createdAt.toLocalDateTime().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")), excerpt.bookTitle, excerpt.bookCover, excerpt.chapter, excerpt.tags)
    } else {
        val last = viewer.lastExcerpt
        if (last == null) {
            // A null before any excerpt has been seen gives the default empty state.
            ExcerptDetailState()
        } else {
            ExcerptDetailState(last.content, last.positionText(), last.note, last.createdAt.toLocalDateTime().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")), last.bookTitle, last.bookCover, last.chapter, last.tags)
        }
    }
    collector.invoke(state)
}
            6 -> {
    // Keeps lines containing the query, or the line whose 1-based number is the query.
    val query = context as String
    val collector = delegate as FlowCollector2<Any?>
    val filtered = (value as List<String>).filterIndexed { index, line ->
        val number = query.toIntOrNull() ?: -1
        // A blank query keeps every line. The substring match is case-sensitive. For example, the
        // query "3" keeps every line containing "3" and also the line at index 2. The query "0" or
        // a negative number matches by substring only.
        query.isBlank() || line.contains(query, false) || number > 0 && index == number - 1
    }
    collector.invoke(filtered)
}
            7 -> {
    val collector = delegate as FlowCollector2<Any?>
    val items = (value as List<ShelfEntry>).map { (context as ShelfViewModel).itemMapper.toItem(it) }
    collector.invoke(items.toStableList())
}
            8 -> {
    val collector = delegate as FlowCollector2<Any?>
    val items = (value as List<CollectionEntry>).map { toCollectionItem((context as CollectionPagerViewModel).formatter, it) }
    collector.invoke(items.toStableList())
}
            9 -> {
    val collector = delegate as FlowCollector2<Any?>
    val items = (value as List<CollectedBook>).map { collected ->
        val formats = (context as CollectedBooksViewModel).formats
        val book = collected.book
        val progress = collected.progress
        // With no progress, percent is 0, status and note are empty, and reading is false.
        val percent = progress?.percent?.toFloat() ?: 0.0F
        val reading = progress != null
        var status = progress?.statusText() ?: ""
        val note = progress?.note ?: ""
        if (reading && !note.isBlank()) status = "$status \u00b7 $note"
        // The first tag is used, or the text of a default BookTag when the book has no tags.
        val tag = (book.tags.firstOrNull() ?: BookTag()).toString()
        val collectedText = "\u6536\u85cf\u4e8e " + collected.collectedAt.toLocalDateTime().format(formats.dateTimeFormatter)
        CollectedBookItem(book.id, book.title, tag, book.coverUrl, book.authorsText(), collectedText, collected.remark, percent / 100.0F, status, progress?.progressValue() ?: 0.0F, reading, false, false)
    }
    collector.invoke(items)
}
            10 -> {
    // Passes requests through; any other value becomes the data of a new request.
    val collector = delegate as FlowCollector2<Any?>
    // The safe cast returns null for a null value, so null also becomes a new request, one whose
    // data is null.
    val request = value as? ImageLoadRequest ?: ImageLoadRequestBuilder(context as Context).apply { data = value }.build()
    collector.invoke(request)
}
            11 -> {
    val collector = delegate as FlowCollector2<Any?>
    val items = (value as List<ActivityRecord>).map { record ->
        val currentUserId = ((context as RecordsViewModel).session as UserSession).userId()
        ActivityItem(record.id, record.userId, record.subjectId, MediaType.fromCode(record.subjectTypeCode), record.targetId, MediaType.fromCode(record.targetTypeCode), record.title, record.content, record.userName, record.avatarUrl, record.createdAt, currentUserId == record.userId)
    }
    collector.invoke(items)
}
            12 -> {
    val collector = delegate as FlowCollector2<Any?>
    val items = (value as List<RatedVideo>).map { video ->
        val formats = (context as RatedVideosViewModel).formats
        val rating = video.rating
        val score = rating?.score ?: 0
        val editedText = if (rating != null) "\u7f16\u8f91\u4e8e " + rating.updatedAt.toLocalDateTime().format(formats.dateTimeFormatter) else ""
        val comment = rating?.comment?.let { if (it.isEmpty()) "\u6682\u65e0\u8bc4\u4ef7" else it } ?: ""
        RatedSubjectItem(video.id, video.title, video.creatorsText(), video.cover, video.intro, comment = comment, editedText = editedText, rating = score / 10.0F)
    }
    collector.invoke(items)
}
            13 -> {
    // Forwards the id to the books rank view model as a selection event, then writes 0 under a
    // fixed result key in the state handle.
    val id = (value as Number).toLong()
    (delegate as DouBanRankBooksFragment).viewModel.onEvent(RankItemSelected(id))
    (context as ResultStateHandle).set("SourceBrowserFragment:SUCCESS_BV_ID", 0)
}
            14 -> {
    // The same as the previous branch, but for the videos rank fragment.
    val id = (value as Number).toLong()
    (delegate as DouBanRankVideosFragment).viewModel.onEvent(RankItemSelected(id))
    (context as ResultStateHandle).set("SourceBrowserFragment:SUCCESS_BV_ID", 0)
}
            15 -> {
    val collector = delegate as FlowCollector2<Any?>
    val items = (value as List<BookExcerpt>).map { toExcerptItem(it) }
    collector.invoke(items.toStableList())
}
            16 -> {
    // Records the failure before rethrowing it.
    try {
        (delegate as FlowCollector2<Any?>).invoke(value)
    } catch (e: Throwable) {
        (context as ValueHolder).value = e
        // Rethrowing keeps the flow failed; the throwable is also left in context for the caller.
        throw e
    }
}
            17 -> {
    // Skips the first value.
    val counter = context as CountHolder
    // The counter lives in context and persists across calls. The first value raises it to 1 and
    // is dropped. Every later value is forwarded without changing the counter.
    val count = counter.count
    if (count >= 1) {
        (delegate as FlowCollector2<Any?>).invoke(value)
    } else {
        counter.count = count + 1
    }
}
            18 -> {
    // Stops the flow as soon as the predicate fails.
    if (!((context as SuspendPredicate).test(value) as Boolean)) {
        // A value that fails the predicate is not forwarded. Throwing with this as owner ends
        // collection at this collector.
        throw FlowAbortedException(this)
    }
    (delegate as FlowCollector2<Any?>).invoke(value)
}
            19 -> {
    // Keeps the first matching value and stops the flow.
    if ((delegate as SuspendAction).perform(value) as Boolean) {
        (context as ValueHolder).value = value
        // A matching value is stored in context but never forwarded downstream. Non-matching
        // values are dropped.
        throw FlowAbortedException(this)
    }
}
            20 -> invokeThenEmit(value)
            21 -> {
    val event = value as UiInteraction
    val symbols = delegate as ArrayList<Any?>
    // The list holds the active focus events. A FocusLost removes its own FocusGained, and other
    // interaction types leave the list unchanged.
    if (event is FocusGained) symbols.add(event) else if (event is FocusLost) symbols.remove(event.focus)
    (context as MutableValueState<Boolean>).value = !symbols.isEmpty()
}
            22 -> mapItemsToList(value)
            23 -> mapItemsToNames(value)
            24 -> selectByContentType(value)
            25 -> syncFlowEntries(value)
            26 -> {
    val id = (value as Number).toLong()
    (delegate as ImportBookCollectionFragment).getViewModel().onEvent(CollectionSelected(id))
    (context as ResultStateHandle).set("SourceBrowserFragment:SUCCESS_BV_ID", 0)
}
            27 -> onCollectionSelected(value)
            28 -> trackCollectionState(value)
            else -> {
    val replace = value as UiInteraction
    val value = context as InteractionFlagsNode
    val interactions = delegate as InteractionBuffer
    // Start events are added to the buffer, and each end or cancel event removes the start event
    // it refers to.
    if (replace is HoverEntered || replace is FocusGained || replace is Pressed) interactions.add(replace) else if (replace is HoverExited) interactions.remove(replace.enter) else if (replace is FocusLost) interactions.remove(replace.focus) else if (replace is Released) interactions.remove(replace.press) else if (replace is PressCanceled) interactions.remove(replace.press)
    // Bit mask of active interactions: 1 focus, 2 hover, 4 press.
    var flags = 0
    // The mask is rebuilt from the whole buffer on every call, so removing an interaction clears
    // its bit. Hover plus press gives 2 or 4 = 6.
    for (i in 0 until interactions.size) {
        val current = interactions.items[i] as UiInteraction
        if (current is HoverEntered) flags = flags or 2 else if (current is FocusGained) flags = flags or 1 else if (current is Pressed) flags = flags or 4
    }
    value.flagState.setFlags(flags)
}
        }
    }

    /**
     * The action in context completes before the value is forwarded.
     */
    private suspend fun invokeThenEmit(value: Any?) {
        (context as SuspendAction).perform(value)
        (delegate as FlowCollector2<Any?>).invoke(value)
    }

    private suspend fun mapItemsToList(value: Any?) {
        (delegate as FlowCollector2<Any?>).invoke((value as List<CollectionEntry>).map { toCollectionItem((context as CollectionSearchViewModel).formatter, it) })
    }

    private suspend fun mapItemsToNames(value: Any?) {
        (delegate as FlowCollector2<Any?>).invoke((value as List<VideoEntry>).map { toVideoItem((context as VideoListViewModel).formatter, it) })
    }

    private suspend fun selectByContentType(value: Any?) {
        val catalog = value as MediaCatalog
        (delegate as FlowCollector2<Any?>).invoke(when (context as MediaType) {
            MediaType.BOOK -> catalog.bookSection()
            MediaType.VIDEO -> catalog.videoSection()
        })
    }

    // Starts a job for each new entry and cancels and drops the entries no longer listed.
    private suspend fun syncFlowEntries(value: Any?) {
        val ids = value as List<TrackedEntry>
        val container = delegate as EntryTracker
        val map = container.entries
        // Entries already present as keys in the map are skipped, so each entry gets at most one
        // tracking job from this method.
        val ids2 = ids.filterNot { map.value.containsKey(it) }
        val scope = context as CoroutineScope
        // UNDISPATCHED starts track in the caller's thread, where it runs until its first
        // suspension point.
        ids2.forEach { id -> scope.launch(start = CoroutineStart.UNDISPATCHED) { container.track(id) } }
        val oldExisting = map.value.keys.filterNot { it in ids }
        // Only values that are RunningEntry have a job to cancel. Other stale values are just
        // removed below.
        oldExisting.forEach { (map.value[it] as? RunningEntry)?.job?.cancel(null) }
        var done: Boolean
        // Compare-and-set loop. If the map changed in the meantime it retries on the fresh value
        // and removes only the stale keys, so keys added concurrently survive.
        do {
            val current = map.value
            val updated = current - oldExisting.toSet()
            done = map.compareAndSet(current, updated)
        } while (!done)
    }

    private suspend fun onCollectionSelected(value: Any?) {
        val id = (value as Number).toLong()
        (delegate as ImportVideoCollectionFragment).getViewModel().onEvent(CollectionSelected(id))
        (context as ResultStateHandle).set("SourceBrowserFragment:SUCCESS_BV_ID", 0)
    }

    /**
     * Keeps the focused entries in the list held by delegate, in the same way as branch 21.
     */
    private suspend fun trackCollectionState(value: Any?) {
        val event = value as UiInteraction
        val symbols = delegate as ArrayList<Any?>
        if (event is FocusGained) symbols.add(event) else if (event is FocusLost) symbols.remove(event.focus)
        val hasCurrentFocus = !symbols.isEmpty()
        with(context as FocusTrackingNode) {
            // focused is written, and onFocusStateChanged called, only when the state actually
            // flips, so repeated focus events give no extra callbacks.
            if (hasCurrentFocus != focused) {
                focused = hasCurrentFocus
                onFocusStateChanged()
            }
        }
    }
}
