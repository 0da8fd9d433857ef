/*
 * Starts paged loads for chapters. loadPage checks the shared ResultHolder to avoid overlapping
 * loads, marks the requested page as loading, copies the loading status and pager flags into the
 * state exposed as errors, and then runs the fetch in viewModelScope.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ChapterViewModel (
    private val repository: BookRepository
) : CloseableRegistry() {
    private var job: Job? = null
    private val requests = Channel<Boolean>()
    private val requestFlow = requests.receiveAsFlow()
    private val selectedBook = MutableStateFlow(ImageUrls.EMPTY)
    private val selectedChapter = MutableStateFlow(ImageUrls.EMPTY)
    /**
     * Holds the book and chapter selections merged into one value. Collection stops five seconds
     * after the last subscriber leaves, and with Long.MAX_VALUE as the replay expiration the last
     * merged value is never reset to EMPTY.
     */
    private val chapters = selectedBook.combine(selectedChapter) { book, chapter ->
        book.mergeWith(chapter)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000, Long.MAX_VALUE), ImageUrls.EMPTY)
    private val paginator = ResultHolder()
    private val errorState = MutableStateFlow(SearchState())
    val errors = errorState.asStateFlow()
    private var searchText = ""

    private suspend fun fetchPage(page: Int){}

    fun loadPage(page: Int) {
        val currentState = paginator
        val pager = currentState.pager
        // Only one load runs at a time: a call made while loadState is LoadingState is dropped,
        // not queued.
        if (currentState.loadState is LoadingState) return
        currentState.startLoading(page)
        // The state gets the loading status together with the pager's first-page and end-reached
        // flags, so observers see all three at once.
        errorState.update { it.copy(LoadingState, pager.isFirstPage(), pager.isEndReached()) }
        job = viewModelScope.launch {
            fetchPage(page)

        }
    }
}
