/*
 * With switchIndex 0, emits the keys as a SearchRequest. Otherwise, runs RepositoryCallLambda in
 * the repository context and subtracts the key count from remaining. Failures are emitted as
 * ErrorState with code 14. In either outcome, the refreshing flag and the selection are reset
 * afterwards.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class SuspendRequestLambda(val switchIndex: Int, val store: HistoryViewModel2, val keys: List<Any?>) {

    suspend fun run() {
        if (switchIndex == 0) {
            this.store.searchQueries.emit(SearchRequest(this.keys))
            return
        }

        try {
            try {
                withContext(this.store.repository.context as CoroutineContext, RepositoryCallLambda(this.store.repository, this.store.pageConfig, this.keys, null, 10))
                this.store.uiState.update { current ->
                    current.copy(
                        remaining = current.remaining - this.keys.size
                    )
                }
            } catch (e: Exception) {
                this.store.pageRequests.emit(ErrorState(e.message ?: "", null, null, 14))
            }
        } finally {
            // This runs on success, on a caught error and on cancellation, so the UI never stays
            // in refreshing with a stale selection.
            this.store.isRefreshing.update { false }
            this.store.selectedIds.update { emptySet() }
        }
    }
}
