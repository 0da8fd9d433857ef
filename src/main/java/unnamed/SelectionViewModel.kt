/*
 * Holds the state of a paged, selectable list keyed by the required "title" argument. UI intents
 * arrive through onIntent. Each one changes the selected id set, switches the filter, starts a
 * page load through setLoadingState, or launches a use-case call in viewModelScope. The item list
 * follows _filterEnabled through flatMapLatest, so a filter change drops the old repository flow
 * and observes a new one, and combine joins that list with the selection into listState. The
 * derived StateFlows keep their upstream only while collected and stop five seconds after the last
 * collector leaves.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SelectionViewModel(
    private val repository: SelectionRepository,
    private val usecase: SelectionUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private var collectJob: Job? = null

    /**
     * Construction fails when the argument is absent or null, so the ViewModel cannot exist
     * without a title.
     */
    private val title: String = run {
        if (!savedStateHandle.contains("title")) {
            throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
        }
        savedStateHandle.get<String>("title")
            ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
    }

    /**
     * Both channels are unbuffered and exposed with receiveAsFlow, so each item reaches one
     * collector and send suspends until it is received.
     */
    private val _events = Channel<SelectionEvent>()
    val events: Flow<SelectionEvent> = _events.receiveAsFlow()

    private val _messages = Channel<UiMessage>()
    val messages: Flow<UiMessage> = _messages.receiveAsFlow()

    init {
        MutableStateFlow(false)
        MutableStateFlow(ListIdle)
    }

    private val _uiState = MutableStateFlow(ListUiState())
    val uiState: StateFlow<ListUiState> = _uiState.asStateFlow()

    private val pagingController = PagingController()

    private val _filterEnabled = MutableStateFlow(false)
    val filterEnabled: StateFlow<Boolean> = _filterEnabled.asStateFlow()

    @OptIn(ExperimentalCoroutinesApi::class)
    private val items = _filterEnabled
        .flatMapLatest { enabled -> repository.observeItems(title, enabled) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

    private val _selectedIds = MutableStateFlow<Set<Long>>(emptySet())

    val selectedCount: StateFlow<Int> = _selectedIds
        .map { it.size }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), 0)

    val hasSelection: StateFlow<Boolean> = _selectedIds
        .map { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

    /**
     * A new SelectionListState is emitted whenever either the items or the selection change, and
     * EMPTY is the value until the combined flow first emits.
     */
    val listState: StateFlow<SelectionListState> = combine(items, _selectedIds) { list, selected ->
        SelectionListState(list, selected)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), SelectionListState.EMPTY)

    /**
     * The first page load starts as soon as the ViewModel is created.
     */
    init {
        setLoadingState(1)
    }

    fun onIntent(intent: SelectionIntent) {
        when (intent) {
            is SelectionIntent.Refresh -> setLoadingState(1)
            is SelectionIntent.Retry -> setLoadingState(pagingController.pageInfo.page)
            is SelectionIntent.LoadMore -> setLoadingState(pagingController.pageInfo.page + 1)
            is SelectionIntent.ClearSelection -> _selectedIds.update { emptySet() }
            is SelectionIntent.ToggleSelection -> toggleSelection(intent.id)
            is SelectionIntent.SetFilter -> {
                // The filter is not changed while a page is loading
                if (pagingController.status !is ListLoading) {
                    // Changing the flag switches the items flow via flatMapLatest, and the reload
                    // from page 1 cancels the previous collectJob.
                    _filterEnabled.update { intent.enabled }
                    setLoadingState(1)
                }
            }
            is SelectionIntent.AddItem -> viewModelScope.launch { usecase.addItem(intent) }
            is SelectionIntent.RemoveItem -> viewModelScope.launch { usecase.removeItem(intent) }
            is SelectionIntent.UpdateItem -> viewModelScope.launch { usecase.updateItem(intent) }
            is SelectionIntent.Submit -> {
                // Submit with nothing selected does nothing. The ids are copied to a list before
                // launching, so later toggles do not change what is submitted.
                if (_selectedIds.value.isNotEmpty()) {
                    val ids = _selectedIds.value.toList()
                    viewModelScope.launch { usecase.submit(title, ids) }
                }
            }
        }
    }

    /**
     * Returns early while a load is running, so repeated Refresh or LoadMore intents do not stack.
     * Only a page-1 request cancels the running collectJob. For example, LoadMore while on page 2
     * calls this with 3, moveTo(3) runs, and the UI state is marked as loading.
     */
    fun setLoadingState(page: Int) {
        val controller = pagingController
        val status = controller.status
        val pageInfo = controller.pageInfo
        if (status is ListLoading) return
        if (page == 1) {
            collectJob?.cancel()
        }
        controller.moveTo(page)
        _uiState.update {
            it.copy(
                loadState = ListLoading,
                isFirstPage = pageInfo.isFirstPage(),
                hasNextPage = pageInfo.hasNextPage()
            )
        }
        // collectJob keeps the latest load so that a later page-1 request can cancel it.
        collectJob = viewModelScope.launch {
            usecase.loadPage(title, page, _filterEnabled.value)
        }
    }

    /**
     * Ids of zero or below are ignored. Inside update the set is copied, changed and turned back
     * into a Set, so the flow receives a new Set each time. For example, toggling 7 on {3, 7}
     * gives {3}, and toggling it again gives {3, 7}.
     */
    fun toggleSelection(id: Long) {
        if (id <= 0) return
        _selectedIds.update { value ->
            val current = value.toMutableSet()
            if (current.contains(id)) {
                current.remove(id)
            } else {
                current.add(id)
            }
            current.toSet()
        }
    }
}
