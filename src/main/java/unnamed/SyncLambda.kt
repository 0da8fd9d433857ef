/*
 * Runs one of two actions on a ScreenViewModel. Variant 0 marks it closing and sends CloseEvent.
 * Any other value inserts the draft on the repository's dispatcher, writes the returned id into
 * the draft and the form in uiState, then sends SavedEvent.
 */
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Holds two coroutine bodies; variant selects which one runs.
private class SyncLambda(
    private val store: ScreenViewModel,
    private val variant: Int,
) {

    suspend operator fun invoke() {
        val s2b = store
        when (variant) {
            0 -> {
                s2b.isClosing = true
                s2b.events.send(CloseEvent)
            }
            else -> {
                try {
                    val repository = s2b.repository
                    val draft = s2b.draft
                    val id: Long = withContext(repository.dispatcher) { repository.insert(draft) }
                    // The new id goes into the draft before buildForm runs, so both the rebuilt
                    // form and SavedEvent carry it.
                    s2b.draft = s2b.draft.copy(record = s2b.draft.record.copy(id = id))
                    s2b.uiState.update { ScreenState(it.items, s2b.buildForm(s2b.draft)) }
                    s2b.events.send(SavedEvent(id, s2b.source))
                } catch (e: Exception) {
                    // Failures go to messages rather than events, and a null message becomes an
                    // empty string.
                    s2b.messages.send(ErrorState(e.message ?: ""))
                } finally {
                    // loading is reset to false after success and failure alike.
                    s2b.loading.update { false }
                }
            }
        }
    }
}
