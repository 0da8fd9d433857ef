/*
 * Runs one of four loading jobs for a ContentViewModel, chosen by switchIndex. Index 0 refreshes
 * books and any index other than 0, 1 or 2 refreshes videos. Each records success or failure in a
 * state field and copies it into stateFlow. Indexes 1 and 2 collect the repository's book or video
 * sync flow through a HandledFlow with a SyncHandler and a CallbackDispatcher.
 */
package unnamed

import kotlinx.coroutines.delay

class LoadBookAndVideoCoroutine(
    val owner: ContentViewModel,
    val switchIndex: Int,
) : suspend (CoroutineScope3) -> Unit {
    override suspend fun invoke(scope: CoroutineScope3) {
        val outer = this
        when (switchIndex) {
            0 -> {
                val owner = outer.owner
                try {
                    val repo = owner.repository
                    repo.refreshAll(MediaType.BOOK)
                    // IDLE is stored at once but reaches stateFlow only after the 200 ms delay.
                    owner.loadState = ErrorState.IDLE
                    delay(200L)
                    val state = owner.stateFlow
                    // Retries compareAndSet until no concurrent update slipped in between the read
                    // and the write, so only loadState changes and every other field keeps its
                    // latest value.
                    while (true) {
                        val cur = state.value
                        if (state.compareAndSet(cur, cur.copy(loadState = owner.loadState))) break
                    }
                } catch (e: Exception) {
                    // A null message becomes an empty string. The second ErrorInfo argument is
                    // true only when DateParser does not classify the exception as a network
                    // error.
                    owner.loadState = ErrorInfo(e.message ?: "", !DateParser.isNetworkError(e))
                    val state = owner.stateFlow
                    while (true) {
                        val cur = state.value
                        if (state.compareAndSet(cur, cur.copy(error = ErrorState2(e.message ?: ""), loadState = owner.loadState))) break
                    }
                }
            }
            1 -> {
                val owner = outer.owner
                val flow = owner.repository.sync(MediaType.BOOK)
                // The same index picks both SyncHandler and CallbackDispatcher: 0 for books here,
                // 1 for videos below.
                HandledFlow(flow, SyncHandler(owner, null, 0), 1).collect(CallbackDispatcher(owner, 0))
            }
            2 -> {
                val owner = outer.owner
                val flow = owner.repository.sync(MediaType.VIDEO)
                HandledFlow(flow, SyncHandler(owner, null, 1), 1).collect(CallbackDispatcher(owner, 1))
            }
            else -> {
                val owner = outer.owner
                try {
                    val repo = owner.repository
                    repo.refreshAll(MediaType.VIDEO)
                    owner.syncState = ErrorState.IDLE
                    delay(200L)
                    val state = owner.stateFlow
                    while (true) {
                        val cur = state.value
                        if (state.compareAndSet(cur, cur.copy(syncState = owner.syncState))) break
                    }
                } catch (e: Exception) {
                    owner.syncState = ErrorInfo(e.message ?: "", !DateParser.isNetworkError(e))
                    val state = owner.stateFlow
                    while (true) {
                        val cur = state.value
                        if (state.compareAndSet(cur, cur.copy(error = ErrorState2(e.message ?: ""), syncState = owner.syncState))) break
                    }
                }
            }
        }
    }
}
