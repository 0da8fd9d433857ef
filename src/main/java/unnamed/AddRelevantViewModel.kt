/*
 * Sets up the state for adding a relevant subject to a parent item. The parent's id, media type,
 * name and cover are read from saved state under fixed keys. Two rendezvous channels carry search
 * and selection strings. The first page of subjects is requested at creation when a parent id is
 * present.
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

class AddRelevantViewModel(savedStateHandle: SavedStateHandle, private val callback: RelevantSubjectSource) : ViewModel(){
    /**
     * A missing id falls back to 0, which the init check treats as no parent, so loading is
     * skipped.
     */
    private val parentId = savedStateHandle.get<Long>("AddRelevantDialog:PARENT_ID") ?: 0L
    private val parentType = MediaType.fromValue(savedStateHandle.get<Int>("AddRelevantDialog:PARENT_TYPE") ?: 0)
    private val parentName = savedStateHandle.get<String>("AddRelevantDialog:PARENT_NAME") ?: ""
    private val parentCover = savedStateHandle.get<String>("AddRelevantDialog:PARENT_COVER") ?: ""

    /**
     * Rendezvous channels buffer nothing: a send suspends until a collector takes the value, and
     * each value reaches only one collector.
     */
    private val searchEvents = Channel<String>(Channel.RENDEZVOUS)
    private val searchEventsFlow = searchEvents.receiveAsFlow()
    private val selectionEvents = Channel<String>(Channel.RENDEZVOUS)
    private val selectionEventsFlow = selectionEvents.receiveAsFlow()

    private val selectionState = MutableStateFlow(SelectionState.Default)
    private val selectionStateFlow = selectionState.asStateFlow()
    private val loadState = MutableStateFlow<LoadingState>(LoadingState.Empty)

    init {
        if (parentId > 0 && loadState.value !is LoadingState.Loading) {
            loadState.update { LoadingState.Loading }
            viewModelScope.launch {
                loadSubjects(0)
            }
        }
    }

}
