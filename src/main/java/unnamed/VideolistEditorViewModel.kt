/*
 * Holds state for the videolist editor dialog. It reads the videolist id from saved state and
 * loads that videolist once in init when the id is positive. It exposes editor state, a saving
 * flag and two event flows for the UI.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VideolistEditorViewModel(
    savedStateHandle: SavedStateHandle,
    private val screen: VideolistRepository
) : ViewModel() {
//params
        private val videolistId = savedStateHandle.get<Long>("VideolistEditorDialog:VIDEOLIST_ID") ?: 0L

//navigating event
        private val editorEvents = Channel<CollectionNaviagtion>()
        val editorEventFlow = editorEvents.receiveAsFlow()
//listing event
        val listEvents = Channel<CollectionList>()
        val listEventFlow = listEvents.receiveAsFlow()

//editor state
        private val _editorState = MutableStateFlow(ChecklistState())
        val editorStateFlow = _editorState.asStateFlow()

//saving state
        private val _savingState = MutableStateFlow(false)
        val savingStateFlow = _savingState.asStateFlow()

//policy constants
        val maxNameLength = 60
        val maxDescriptionLength = 300

    init {
        viewModelScope.launch {
            // Non-positive ids skip loading, so the editor starts from an empty ChecklistState.
            if (videolistId > 0) {
                val videolist = screen.getVideolist(videolistId)
                _editorState.update { it.copy(videolist = videolist) }
            }
        }
    }
}
