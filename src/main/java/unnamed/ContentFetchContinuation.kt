/*
 * Chooses a flow by variant and pipes it into the collector through FlowOps.emitAll. Variants 0 to
 * 2 take a pair of ResourceType and id: 0 observes book or video detail, 1 observes book or video
 * progress, and 2 observes video episodes. Any other variant takes search text. An id of zero or
 * below, an unmatched type, or blank text never reaches a repository and gets an ActionFlow
 * carrying a default value instead.
 */
package unnamed

class ContentFetchContinuation(
    val variant: Int,
    val repository: BookShelfViewModel2,
) {
    suspend fun invoke(collector: SuspendBlock, input: Any?): Any? {
        when (variant) {
            0 -> {
                val pair = input as ValuePair<*, *>
                val itemId = pair.second
                // The id must be a Number or the cast throws. An id of 0 or below gets the
                // default, so the pair (BOOK, 0) yields a DetailState default flow.
                val flow: SourceFlow = if ((itemId as Number).toLong() <= 0L) {
                    ActionFlow(18, DetailState())
                } else {
                    val type = pair.first
                    if (type == ResourceType.BOOK) {
                        MappedFlow(FlowWrapper(repository.bookRepository.observeBook(itemId.toLong()), 17), 8)
                    } else if (type == ResourceType.VIDEO) {
                        MappedFlow(FlowWrapper(repository.videoRepository.observeVideo(itemId.toLong()), 17), 9)
                    } else {
                        ActionFlow(18, DetailState())
                    }
                }
                FlowOps.emitAll(collector, flow)
            }
            1 -> {
                val pair = input as ValuePair<*, *>
                val itemId = pair.second
                val flow: SourceFlow = if ((itemId as Number).toLong() <= 0L) {
                    ActionFlow(18, ProgressState())
                } else {
                    val type = pair.first
                    if (type == ResourceType.BOOK) {
                        MappedFlow(FlowWrapper(repository.bookProgressRepository.observeProgress(itemId.toLong()), 17), 5)
                    } else if (type == ResourceType.VIDEO) {
                        MappedFlow(FlowWrapper(repository.videoProgressRepository.observeProgress(itemId.toLong()), 17), 6)
                    } else {
                        ActionFlow(18, ProgressState())
                    }
                }
                FlowOps.emitAll(collector, flow)
            }
            2 -> {
                val pair = input as ValuePair<*, *>
                val type = pair.first
                val itemId = pair.second
                // Because of &&, the id is cast only when the type is VIDEO. Only videos with a
                // positive id get episodes, so (BOOK, 5) or (VIDEO, 0) yields EmptyItems.
                val flow: SourceFlow = if (type == ResourceType.VIDEO && (itemId as Number).toLong() > 0L) {
                    ListFlow(repository.videoRepository.observeEpisodes((itemId as Number).toLong()), 1)
                } else {
                    ActionFlow(18, EmptyItems)
                }
                FlowOps.emitAll(collector, flow)
            }
            else -> {
                val text = input as String
                // Blank text gets an ActionFlow carrying null rather than a search query.
                val flow: SourceFlow = if (StringChecks.isBlank(text)) {
                    ActionFlow(18, null)
                } else {
                    repository.searchRepository.observe(text)
                }
                FlowOps.emitAll(collector, flow)
            }
        }
        return Unit
    }
}
