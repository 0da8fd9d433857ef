/*
 * Drives an excerpt search screen: a UI state flow holds status, selected id, tag, query text,
 * sort and range, and onIntent either toggles these fields directly or launches tasks on
 * viewModelScope. Books, excerpts and tags from the repositories become state flows that start as
 * empty lists and stay active for 5 seconds after the last collector leaves. A load task starts in
 * init, and the first FilterApplied stores its filter and starts the search task.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BookExcerptSearchViewModel(
    val repository: ReviewRepository,
    val dataSource: ExcerptDataSource,
    val userSettings: ResourceRepository,
) : ViewModel() {

    /**
     * Only ever set to true, by the first FilterApplied.
     */
    var initialized = false

    val searchQueryChannel = Channel<Any>()
    val searchQuery: Flow<Any> = searchQueryChannel.receiveAsFlow()

    val resultChannel = Channel<Any>()
    val results: Flow<Any> = resultChannel.receiveAsFlow()

    // State 1: UI state (filters, query, sort, range)
    val _uiState = MutableStateFlow(
        FeedbackState(null, null, null, "", "", VideoSort.MARKED_DESC, ScrollRange(minValue = 0f, maxValue = 5f)),
    )
    val uiStateFlow: StateFlow<FeedbackState> = _uiState.asStateFlow()

    /**
     * Replaced once, by the first applied filter.
     */
    var chapterFilter = VideoFilter()

    val bookFlow = userSettings.books
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val excerptsFlow = userSettings.excerpts
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * The cast throws ClassCastException if repository.dao is not a ReviewDao.
     */
    val tagsFlow = MappedFlow(8, (repository.dao as ReviewDao).observeAll())
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    init {
        viewModelScope.launch(block = SearchLoadTask(this, null, 4))
    }

    fun onIntent(intent: BookExcerptSearchAction) {
        when (intent) {
            is FilterApplied -> {
                val filter = intent.filter
                // Only the first filter is applied
                if (!initialized) {
                    initialized = true
                    chapterFilter = filter
                    viewModelScope.launch(block = SearchStartTask(filter, this, null, 29))
                }
            }
            is StatusToggled -> {
                _uiState.update {
                    // Statuses are compared by identity: picking the current status clears it, any
                    // other status replaces it.
                    it.copy(status = if (it.status === intent.status) null else intent.status)
                }
            }
            is ItemToggled -> {
                val id = intent.item.id
                _uiState.update {
                    // Picking the selected id again clears it and keeps the query; picking a new
                    // id, say 7 while 5 is selected, selects 7 and empties the query.
                    val selected = if (it.selectedId == null || it.selectedId != id) id else null
                    it.copy(selectedId = selected, query = if (selected != null) "" else it.query)
                }
            }
            is QueryEntered -> {
                val text = intent.text
                // Blank text is ignored; QueryEntered and NameEntered share SearchTextTask, told
                // apart by codes 1 and 0.
                if (!text.isBlank()) {
                    viewModelScope.launch(block = SearchTextTask(this, text, null, 1))
                }
            }
            is ItemActionRequested -> {
                viewModelScope.launch(block = SearchActionTask(this, intent, null, 0))
            }
            is NameEntered -> {
                val text = intent.text
                if (!text.isBlank()) {
                    viewModelScope.launch(block = SearchTextTask(this, text, null, 0))
                }
            }
            is BatchActionRequested -> {
                viewModelScope.launch(block = SearchActionTask(this, intent, null, 1))
            }
            is TagToggled -> {
                _uiState.update {
                    // Same identity toggle as status: the current tag clears, another tag replaces
                    // it.
                    it.copy(tag = if (it.tag === intent.tag) null else intent.tag)
                }
            }
            is SortChanged -> _uiState.update { it.copy(sort = intent.sort) }
            is RangeChanged -> _uiState.update { it.copy(range = intent.range) }
            // FiltersReset is matched as a single object, not by type.
            FiltersReset -> {
                _uiState.update {
                    it.copy(null, null, 0L, "", "", VideoSort.MARKED_DESC, ScrollRange(minValue = 0f, maxValue = 5f))
                }
            }
            is RefreshRequested -> {
                viewModelScope.launch(block = SearchRefreshTask(this, null, 0))
            }
        }
    }
}
