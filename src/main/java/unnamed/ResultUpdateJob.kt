/*
 * Keeps an owner in step with its shelf. invoke forwards each emitted book as an ApplyBook action
 * while the flow runs, and refresh reloads the shelf and records Idle or an ErrorState in
 * owner.state.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ResultUpdateJob(private val owner: Owner) {
    suspend operator fun invoke() {
        owner.shelf.items().collect { book ->
            owner.dispatch(ActionDispatcher2.ApplyBook(book))
        }
    }

    suspend fun refresh() {
        try {
            withContext(owner.shelf.uiDispatcher()) {
                owner.shelf.reload(0)
            }
            owner.state.update { SessionState.Idle }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            owner.state.update {
                SessionState.ErrorState(error.message.orEmpty(), retryable = !error.isNonRetryable())
            }
        }
    }
}
