/*
 * Holds the state for a paged list screen: a refresh status, a list UI state, pagination progress,
 * and the page index, count and sort order that drive the derived flows. refresh and loadNextPage
 * follow the same pattern: return early if their status is already PagingLoading, set it to
 * PagingLoading, then launch a ScopeManager block that receives this view model. In init,
 * pagingFlow combines a flow derived from pageState with countState and sortOrderState, and
 * pageFlow is derived from pageState alone. Both are shared through stateIn with a 5000 ms stop
 * timeout, starting from an empty list and a default CalendarStats.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ListViewModel(
    private val scope: Lazy,
    private val repository: InsetsListener,
    private val savedStateHandle: TmdbRepository
)

    : ViewModel() {

    private val pageSizeFlow = Channel<Any>()
    private val pageSizeState = pageSizeFlow.receiveAsFlow()

    private val refreshState = MutableStateFlow<PagingStatus>(PagingIdle)
    val refreshStateFlow = refreshState.asStateFlow()

    fun refresh() {
        // The status is set before the launch, so a second call made right after this one already
        // sees PagingLoading and does not start a second job.
        if (refreshState.value == PagingLoading) return
        refreshState.update { PagingLoading }
        viewModelScope.launch(block = ScopeManager(1, null, this))
    }

    private val listState = MutableStateFlow(
        VideoEpisodeUiState(
            onClick = null,
            title = "",
            loading = false,
            date = LocalDate.now()
        )
    )
    val listStateFlow = listState.asStateFlow()

    private val isLoadingState = MutableStateFlow(false)

    /**
     * Starts with PagingIdle, so the first loadNextPage call gets past its guard.
     */
    private val paginationState = MutableStateFlow(
        BindState(
            currentProgress = 0L,
            totalProgress = -1,
            loadingState = PagingIdle
        )
    )

    private val paginationStateFlow = paginationState.asStateFlow()

    private val pageState = MutableStateFlow(0L)

    private val countState = MutableStateFlow(0)

    private val sortOrderState = MutableStateFlow(SortOrder.ASC)
    private val sortOrderFlow = sortOrderState.asStateFlow()

    fun loadNextPage() {
        if (paginationState.value.loadingState is PagingLoading) return
        // copy changes only loadingState and keeps the current and total progress values.
        paginationState.update { it.copy(loadingState = PagingLoading) }
        viewModelScope.launch(block = ScopeManager(2, null, this))
    }

    private val pagingFlow: StateFlow<List<Any>>

    private val pageFlow: StateFlow<CalendarStats>

    init {
        // A new count or sort order value makes PagingCombiner build a new list;
        // WhileSubscribed(5000L) keeps the upstream running for five seconds after the last
        // collector leaves, so brief resubscriptions such as a configuration change do not restart
        // it.
        pagingFlow = combine(
            bo3.c0(pageState, SessionResult(0, null, this)),
            countState,
            sortOrderState,
            PagingCombiner(4, null)
        )
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())
        pageFlow = bo3.c0(pageState, SessionResult(1, null, this))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), CalendarStats())
    }

    var query:String = ""

    companion object {
        /**
         * Reads the private page index without exposing the MutableStateFlow itself.
         */
        fun getCurrentPage(vm: ListViewModel) = vm.pageState.value
    }
}
