/*
 * Runs one ReviewListState step, chosen by variant. Variant 0 collects the store's source flow
 * into ActionDispatcher2. Variant 1 emits either an error message or a create request for the
 * current media type and id, depending on canCreate. Any other variant loads existing items
 * through the repository for the media type, on that repository's dispatcher, then recomputes
 * canCreate and marks uiState as loaded or errored.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal class QuotaCheckContinuation(
    private val owner: ReviewListState,
    private val variant: Int,
) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> (owner.stateStore as WatchingStateStore).sourceFlow.collect(ActionDispatcher2(20, owner))
            1 -> {
                // canCreate is set only by the load branch below, so this reads the value from the
                // latest load.
                if (!owner.canCreate) owner.messages.emit(ErrorState2(StringUtils.concatTwoStrings("普通用户只能创建1篇", owner.itemLabel)))
                else owner.createRequests.emit(Pair(owner.mediaType, owner.mediaId))
            }
            else -> {
                val state = owner.uiState
                // The media id is what the loaders receive as their start argument.
                val startTime = owner.mediaId
                try {
                    // The when has no else branch; it covers BOOK and VIDEO.
                    val loaded = when (owner.mediaType) {
                        MediaType.BOOK  -> withContext(owner.bookRepository.dispatcher as CoroutineContext) { loadBooks(owner.bookRepository, startTime) }
                        MediaType.VIDEO -> withContext(owner.videoRepository.dispatcher as CoroutineContext) { RefreshBookCoroutine(owner.videoRepository, startTime) }
                    }
                    // Creating is allowed for privileged users or while nothing exists yet
                    owner.canCreate = owner.isPrivileged || loaded.isEmpty()
                    while (true) {
                        val current = state.value
                        if (state.compareAndSet(current, current.copy(state = LoadedState))) break
                    }
                } catch (e: Exception) {
                    while (true) {
                        val current = state.value
                        // A null message becomes an empty string; the flag is the negation of
                        // DateParser.isHandled(e).
                        if (state.compareAndSet(current, current.copy(state = ErrorState(e.message ?: "", !DateParser.isHandled(e))))) break
                    }
                    // After the state update, the same message is also sent to the message flow.
                    owner.messages.emit(ErrorState2(e.message ?: ""))
                }
            }
        }
    }
}
