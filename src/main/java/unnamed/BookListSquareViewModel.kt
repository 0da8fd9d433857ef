/*
 * Keeps paging state for the fixed BOOKLIST_SQUARE category and turns list events into page loads.
 * handleEvent maps each event to a page number and calls loadPage. loadPage skips while the
 * controller reports LoadingState and cancels the running job when restarting at page 1. It then
 * resets the controller, marks pagingUiState as loading and launches a PageLoadTask on the
 * view-model scope.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class BookListSquareViewModel(val repository: ShelfHolder) : ViewModel() {

    private val _events = Channel<Any>()
    val events = _events.receiveAsFlow()

    /**
     * Fixed category, so CategoryChanged can only trigger a load when the event names
     * BOOKLIST_SQUARE.
     */
    private val category: BookCategory = BookCategory.BOOKLIST_SQUARE

    private val _booksUiState = MutableStateFlow(DefaultSuggestions.EMPTY)
    val booksUiState = _booksUiState.asStateFlow()

    private val _pagingUiState = MutableStateFlow(PagingUiState())
    val pagingUiState = _pagingUiState.asStateFlow()

    private val pagingController = PagingController()

    private var loadJob: Job? = null

    fun handleEvent(event: BookListEvent) {
        if (event is CategoryChanged) {
            val newCategory = event.category
            // Loads only while nothing has been loaded yet (status still EmptyStatus); repeating
            // the event later does nothing.
            if (_pagingUiState.value.status == EmptyStatus && category == newCategory)
                loadPage(1)
        } else if (event is RefreshRequested) {
            loadPage(1)
        } else if (event is PreviousPage) {
            // Requests the controller's current page number, not one less; at page 3 this asks for
            // page 3 again.
            loadPage(pagingController.state.page)
        } else if (event is NextPage) {
            loadPage(pagingController.state.page + 1)
        }
    }

    fun loadPage(page: Int) {
        // A request made while a load is running is dropped, including a page-1 refresh.
        if (pagingController.status is LoadingState) return
        // Captured before reset so the hasNext/hasPrevious flags shown during loading come from
        // the page already on screen.
        val previous = pagingController.state
        // Only page-1 loads cancel the previous job.
        if (page == 1) loadJob?.cancel()
        pagingController.reset(page)
        // Compare-and-set loop retries when another writer changes pagingUiState between the read
        // and the write, so that update is not overwritten.
        while (true) {
            val old = _pagingUiState.value
            val updated = old.copy(
                LoadingState,
                previous.hasNext(),
                previous.hasPrevious()
            )
            if (_pagingUiState.compareAndSet(old, updated)) break
        }
        loadJob = viewModelScope.launch { PageLoadTask(this@BookListSquareViewModel, page, 6).run() }
    }
}
