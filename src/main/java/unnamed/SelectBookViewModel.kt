/*
 * Backs a book picker. It loads pages of books for the current keyword, with a filter fixed to all
 * reading statuses, and exposes the accumulated list paired with the set of selected ids. Page 1
 * loads on creation. refresh tracks progress in the page state and cancels the running load
 * whenever it restarts at page 1.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SelectBookViewModel(
    savedState: SavedStateHandle,
    private val bookRepository: BookRepository,
    private val pickerNavigator: ProviderHelper,
) : ViewModel() {

    private var loadJob: Job? = null

    private val maxSelectedSize = savedState.get<Int>("SelectBookDialog:MAX_SELECTED_SIZE") ?: 1

    private val eventChannel = Channel<Int>()
    val events: Flow<Int> = eventChannel.receiveAsFlow()

    private val toastChannel = Channel<String?>()
    val toast: Flow<String?> = toastChannel.receiveAsFlow()

    val loading: StateFlow<Boolean> = MutableStateFlow(false).asStateFlow()

    val search = SearchState()

    private val mutablePageState = MutableStateFlow(PageState())
    val pageState: StateFlow<PageState> = mutablePageState.asStateFlow()

    private val mutableFilter = MutableStateFlow<Set<Long>>(emptySet())
    val selectedCount: StateFlow<Int> = mutableFilter
        .map { it.size }
        .distinctUntilChanged()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = 0,
        )

    private val mutableBooks = MutableStateFlow<List<Book>>(emptyList())
    /**
     * Combining the two flows makes the list state re-emit when either the books or the selection
     * changes. selectedCount reads the same set but emits only when its size changes.
     */
    val books: StateFlow<BookListState> = combine(mutableBooks, mutableFilter) { books, selected ->
        BookListState(books, selected)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = BookListState.Empty,
    )

    val selection: HomeDialogState = HomeDialogState(status = ReadingStatus.ALL)

    var keyword: String = ""

    init {
        refresh(1)
    }

    fun refresh(index: Int) {
        val search = this.search
        val loading = search.loading
        val data = search.data
        // A refresh is skipped entirely while the search state reports a load in progress.
        if (loading is LoadingState.Loading) {
            return
        }
        if (index == 1) {
            // Restarting at page 1 cancels the earlier load, so late results from an older query
            // cannot append to the fresh list.
            loadJob?.cancel()
        }
        search.reset(index)
        mutablePageState.update {
            it.copy(
                state = LoadingState.Loading,
                isFirstPage = data.isFirstPage(),
                hasMore = data.hasMore(),
            )
        }
        // The job is kept so the next page-1 refresh can cancel it.
        loadJob = viewModelScope.launch { loadBooks(index) }
    }

    private suspend fun loadBooks(index: Int) {
        val result = bookRepository.getBooks(index, keyword, selection)
        // Page 1 replaces the list and later pages append. For example, 20 loaded books plus 20
        // from page 2 gives 40.
        mutableBooks.update { if (index == 1) result else it + result }
        mutablePageState.update { it.copy(state = PageState().state) }
    }
}
