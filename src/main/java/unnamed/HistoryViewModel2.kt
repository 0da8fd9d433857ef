/*
 * Screen state holder for a paged item list with selection, filtering, sorting and a review draft.
 * Each piece of state lives in a MutableStateFlow with a read-only view beside it, and onEvent
 * maps each PagingEvent to a direct state change, a page load or a coroutine on viewModelScope.
 * Page loads all go through load, and most writes use compareAndSet loops that retry until the
 * write lands.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class HistoryViewModel2(
    savedStateHandle: SavedStateHandle2,
    val repository: ShelfHolder,
    val pageConfig: ItemDateFormatter
) : ViewModel() {
    /**
     * Route argument id; NextPageEvent and SortEvent only act when it is above zero.
     */
    val initialId = ComposeUtils3.routeArgs(savedStateHandle).id
    val pageRequests = MutableSharedFlow<Any>()
    val pageRequestsFlow = pageRequests.asSharedFlow()
    val searchQueries = MutableSharedFlow<Any>()
    val searchQueriesFlow = searchQueries.asSharedFlow()
    val isLoading = MutableStateFlow(false)
    val isLoadingFlow = isLoading.asStateFlow()
    val filter = MutableStateFlow(FilterState())
    val filterFlow = filter.asStateFlow()
    val selectedIds = MutableStateFlow<Set<Long>>(emptySet())
    /**
     * Both derived flows read selectedIds and keep their upstream alive for 5 seconds after the
     * last collector leaves, giving 0 and false until a value arrives.
     */
    val countFlow = StateMappingFlow(selectedIds, 8)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), 0)
    val hasSelectionFlow = StateMappingFlow(selectedIds, 9)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

    // Items follow the latest filter; the summary combines them with the selection and loading state
    val summaryFlow = combine(
        ItemsMappingFlow(13, filterFlow.transformLatest(LatestItemsLambda(9, this)), this)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList()),
        selectedIds,
        isLoading,
        SummaryCombiner(4, 0)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), SummaryState.Empty)
    val options = MutableStateFlow(OptionsState())
    val optionsFlow = options.asStateFlow()
    val draft = MutableStateFlow<ReviewDraft?>(null)
    val draftFlow = draft.asStateFlow()
    val paginator = ResultHolder()
    val uiState = MutableStateFlow(SearchState())
    val uiStateFlow = uiState.asStateFlow()
    val status = MutableStateFlow<LoadStatus>(EmptyStatus)
    val statusFlow = status.asStateFlow()
    val isRefreshing = MutableStateFlow(false)
    val isRefreshingFlow = isRefreshing.asStateFlow()
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy.M.d")
    var loadJob: Job? = null

    init {
        viewModelScope.launch(block = ItemOperationSuspend(this, 5))
        refresh()
        load(1)
    }

    fun onEvent(event: PagingEvent) {
        val pager = paginator
        if (event is RetryEvent) {
            load(pager.pages.page)
            return
        }
        if (event is RefreshEvent) {
            refresh()
            return
        }
        if (event is NextPageEvent) {
            // If a guard like this one fails, the event falls through and nothing happens.
            if (pager.hasMore() && initialId > 0L) {
                load(pager.pages.page + 1)
                return
            }
        } else if (event is LoadEvent) {
            // When not loading, this launches one task; when loading but not refreshing, it marks
            // refreshing first so a repeated LoadEvent does nothing.
            if (!isLoading.value) {
                viewModelScope.launch(block = ItemOperationSuspend(this, 3))
                return
            }
            if (!isRefreshing.value) {
                // The empty loop retries until the write succeeds, which amounts to setting the
                // flag to true.
                while (!isRefreshing.compareAndSet(isRefreshing.value, true)) {
                }
                viewModelScope.launch(block = ItemOperationSuspend(this, 4))
                return
            }
        } else if (event is SubmitEvent) {
            viewModelScope.launch(block = ItemOperationSuspend(this, 2))
            return
        } else if (event is DeleteEvent) {
            if (isLoading.value) {
                viewModelScope.launch(block = ItemOperationSuspend(this, 0))
                return
            }
        } else if (event is ToggleEvent) {
            // This branch empties the whole selection rather than flipping one id.
            while (!selectedIds.compareAndSet(selectedIds.value, emptySet())) {
            }
        } else if (event is OpenEvent) {
            viewModelScope.launch(block = EventActionLambda(this, event, 0))
            return
        } else if (event is CloseEvent) {
            viewModelScope.launch(block = EventActionLambda(this, event, 1))
            return
        } else if (event is EditEvent) {
            viewModelScope.launch(block = EventTaskLambda(this, event, 21))
            return
        } else if (event is StartReviewEvent) {
            // Replaces any existing draft with a fresh one built from the item's title and id.
            do {
                val value = draft.value
                val item = event.item
            } while (!draft.compareAndSet(value, ReviewDraft(item.title, item.id)))
        } else if (event is ReviewEvent) {
            val current = draft.value
            // Submits only when a draft exists and is not already loading; the old error is
            // cleared first and newlines become spaces, so "a\nb" is sent as "a b".
            if (current != null && !current.loading) {
                val id = current.id
                do {
                    val value = draft.value
                } while (!draft.compareAndSet(value, value!!.copy(error = null)))
                val text = event.text.replace("\n", " ")
                viewModelScope.launch(block = SubmitTextLambda(this, id, text, 11))
                return
            }
        } else if (event is CancelEvent) {
            while (!draft.compareAndSet(draft.value, null)) {
            }
        } else if (event is FilterEvent) {
            // The selection is copied to a list so the launched task works on a snapshot; an empty
            // selection or a running refresh makes this a no-op.
            val list = selectedIds.value.toList()
            if (!isRefreshing.value && list.isNotEmpty()) {
                while (!isRefreshing.compareAndSet(isRefreshing.value, true)) {
                }
                viewModelScope.launch(block = SuspendRequestLambda(this, list, 1))
                return
            }
        } else if (event is SortEvent) {
            val order = event.order
            if (order != filter.value.order && initialId > 0L) {
                // The filter is replaced by a FilterState built from the order alone, then the
                // list restarts from page 1.
                while (!filter.compareAndSet(
                        filter.value,
                        FilterState(order)
                    )
                ) {
                }
                load(1)
                return
            }
        } else if (event is ResetEvent) {
            if (pager.pages.canReload()) {
                load(1)
                return
            }
        } else {
            // SelectEvent launches a task with the current selection when it is non-empty;
            // PublishEvent launches its own task; any other event type throws
            // NoWhenBranchMatchedException.
            if (event !is SelectEvent) {
                if (event is PublishEvent) {
                    viewModelScope.launch(block = ItemOperationSuspend(this, 1))
                    return
                }
                throw NoWhenBranchMatchedException()
            }
            val list = selectedIds.value.toList()
            if (list.isNotEmpty()) {
                viewModelScope.launch(block = SuspendRequestLambda(this, list, 0))
                return
            }
        }
    }

    /**
     * Does nothing while the paginator reports LoadingState. Page 1 cancels the running job first;
     * then the paginator starts, uiState switches to LoadingState with the pages' canReload and
     * isLastPage flags, and the new job is kept in loadJob.
     */
    fun load(page: Int) {
        val pager = paginator
        val current = pager.status
        val pages = pager.pages
        if (current is LoadingState) return
        if (page == 1) {
            loadJob
                ?.cancel()
        }
        pager.start(page)
        // Retries the copy until uiState is unchanged between read and write, so a concurrent
        // update is not lost.
        do {
            val value = uiState.value
        } while (!uiState.compareAndSet(
                value,
                value.copy(LoadingState, pages.canReload(), pages.isLastPage())
            )
        )
        loadJob = viewModelScope.launch(block = PageLoadLambda(this, page, 7))
    }

    /**
     * Does nothing while status is already LoadingState; otherwise it sets LoadingState before
     * launching, so a second call meanwhile is ignored.
     */
    fun refresh() {
        if (status.value is LoadingState) return
        while (!status.compareAndSet(status.value, LoadingState)) {
        }
        viewModelScope.launch(block = ItemOperationSuspend(this, 6))
    }

    /**
     * Flips one id in the selection: with {1, 2}, toggling 2 gives {1} and toggling 3 gives {1, 2,
     * 3}. A new set is built on each try, and the loop retries if the selection changed meanwhile.
     */
    fun toggleSelection(id: Long) {
        do {
            val current = selectedIds.value
            val set = current.toMutableSet()
            if (set.contains(id)) {
                set.remove(id)
            } else {
                set.add(id)
            }
        } while (!selectedIds.compareAndSet(
                current,
                set.toSet()
            )
        )
    }
}
