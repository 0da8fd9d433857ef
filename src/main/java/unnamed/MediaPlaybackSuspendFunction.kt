/*
 * Maps UI events to one-off emissions. A snackbar event goes to messageFlow, and the item events
 * become actions on uiEventFlow keyed by the item's id. Each emission runs in its own
 * viewModelScope coroutine, so onEvent returns without waiting for a collector. Any other event is
 * ignored.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ReaderViewModel : ViewModel() {

    fun onEvent(event: UiEvent) {
        when (event) {
            is ShowSnackbarEvent -> {
                // Each event launches a separate coroutine, so if emits suspend, delivery order
                // across events is not guaranteed to match call order.
                viewModelScope.launch {
                    messageFlow.emit(event.message)
                }
            }
            is UiEvent.UpdateExcerptBookmark -> {
                viewModelScope.launch {
                    uiEventFlow.emit(
                        UpdateBookmarkAction(
                            event.item.id
                        )
                    )
                }
            }
            is ClickVideoEvent -> {
                viewModelScope.launch {
                    uiEventFlow.emit(
                        NavigateToVideoAction(
                            event.item.id
                        )
                    )
                }
            }
            is ClickMarkButton -> {
                viewModelScope.launch {
                    uiEventFlow.emit(
                        ShowExcerptEditorKey(
                            event.item.id
                        )
                    )
                }
            }
            is UiEvent.InsertExcerptClick -> {
                viewModelScope.launch {
                    // Without permission to insert, a fixed action is sent instead of the editor
                    val action = if (canInsertExcerpt) {
                        // The target carries the item id with MediaType.VIDEO and 0L.
                        ShowTicketEditorParams(
                            TicketTarget(event.item.id, MediaType.VIDEO, 0L)
                        )
                    } else {
                        InsertNotAllowed
                    }
                    uiEventFlow.emit(action)
                }
            }
            else -> Unit
        }
    }

}
