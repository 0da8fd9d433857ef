/*
 * Keeps the state of an author picker: a search query, a busy flag that stops new searches from
 * overlapping, and the set of chosen author ids, capped by a limit read from saved state. The list
 * shown to the UI joins the query-driven results with the current selection, so it refreshes when
 * either one changes. setQuery and toggleSelection are the only entry points that write this
 * state. Each exposed flow is shared within viewModelScope.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AuthorSelectorViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: BookLoader,
    val navigator: ItemDateFormatter
) : ViewModel() {

    /**
     * Falls back to 1 when the saved-state key is absent, so the default picker allows a single
     * author.
     */
    val MAX_SELECTED_COUNT =
        savedStateHandle.get<Int>("AuthorSelectorDialog:MAX_SELECTED_COUNT") ?: 1

    val selectionEvents = MutableSharedFlow<Long>()
    val selectionFlow = selectionEvents.asSharedFlow()

    val queryEvents = MutableSharedFlow<String>()
    val queryFlow = queryEvents.asSharedFlow()

    val searchActiveState = MutableStateFlow(false)
    val searchActiveFlow = searchActiveState.asStateFlow()
    val queryState = MutableStateFlow("")
    val queryFlowState = queryState.asStateFlow()

    val selectedIdsState = MutableStateFlow(setOf<Long>())
    /**
     * Shared flows stay active for 5000 ms after the last collector leaves, which lets a quick
     * configuration change reuse them.
     */
    val selectedAuthors = DerivedFlow(selectedIdsState, 2)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)
    val authorItems = CombinedFlow(
        queryState.transformLatest(TransformBlock(2, null, this)),
        selectedIdsState,
        CombineTransform(3, 1, null),
        2
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    fun setQuery(query: String) {
        // A blank query is stored at once, skipping both the busy check and the search launch.
        if (query.isBlank()) {
            queryState.value = query
            return
        }
        if (query != queryState.value) {
            // Ignore new queries while a search is still running.
            if (!searchActiveState.value) {
                queryState.value = query
                searchActiveState.value = true
                // searchActiveState is set to true before the launch, so a second non-blank query
                // that arrives before the search finishes is dropped.
                viewModelScope.launch(block = LaunchBlock(this, query, null, 22))
            }
        }
    }

    fun toggleSelection(id: Long) {
        val currentSelection = selectedIdsState.value.toMutableSet()
        if (currentSelection.contains(id)) {
            currentSelection.remove(id)
        } else {
            // With MAX_SELECTED_COUNT 1 and the selection {5}, toggling 7 fails this check and
            // leaves the selection unchanged, while toggling 5 again removes it. Removal is never
            // limited.
            if (currentSelection.size < MAX_SELECTED_COUNT) {
                currentSelection.add(id)
            } else {
                viewModelScope.launch(block = SelectionLimitBlock(this, null, 0))
                return
            }
        }
        // A fresh immutable copy is published, so collectors see a new value instead of a mutated
        // set.
        selectedIdsState.update { currentSelection.toSet() }
    }
}
