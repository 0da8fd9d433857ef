/*
 * A suspending lambda that takes a (MediaType, id) pair and re-emits everything from the matching
 * book or video source of the view model. originalKind picks between the detail sources and the
 * plain item sources.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ItemLoadContinuation(
    // 0 follows the detail sources, any other value the item sources
    val originalKind: Int,
    val originalRepo: ImageSaveViewModel
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, tag: Any?) {
        // A tag that is not such a Pair fails here with ClassCastException.
        val (mediaType, typeId) = tag as Pair<MediaType, Long>

        val itemFlow = if (originalKind == 0) {
            // Media types other than BOOK and VIDEO throw NoWhenBranchMatchedException in both
            // branches.
            when (mediaType) {
                MediaType.BOOK -> TransformedFlow(23, originalRepo.bookDetailSource.observeBookDetails(typeId))
                MediaType.VIDEO -> TransformedFlow(24, originalRepo.videoDetailSource.observeVideoDetails(typeId))
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            when (mediaType) {
                MediaType.BOOK -> TransformedFlow(21, originalRepo.bookSource.observeBook(typeId))
                MediaType.VIDEO -> TransformedFlow(22, originalRepo.videoSource.observeVideo(typeId))
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // emitAll collects itemFlow to completion, so this call stays suspended for as long as the
        // chosen source keeps emitting.
        collector.emitAll(itemFlow)
    }
}
