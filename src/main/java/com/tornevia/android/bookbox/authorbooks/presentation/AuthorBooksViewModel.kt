/*
 * Backs an author's page: it fetches the author, pages through their books and lets the user
 * follow books or toggle following the author, publishing results on three LiveData streams for
 * the header, the list and one-off actions. All input arrives through handleEvent. An Initial
 * event with a new positive id fetches the author, and only after that succeeds does it request
 * page 1 and subscribe to the getAuthorBooks flow. List rows come only from that flow, while each
 * page request just advances the shared Pagination and the loading footer. Work runs on
 * viewModelScope, with use case calls moved to the io dispatcher.
 */
package com.tornevia.android.bookbox.authorbooks.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.authorbooks.usecases.GetAuthorBooks
import com.tornevia.android.bookbox.authorbooks.usecases.RequestAuthor
import com.tornevia.android.bookbox.authorbooks.usecases.RequestAuthorBooks
import com.tornevia.android.bookbox.authorbooks.usecases.RequestFollowAuthor
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowBook
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

class AuthorBooksViewModel @Inject constructor(
    private val uiBookMapper: UiBookMapper,
    private val dispatchersProvider: DispatchersProvider,
    private val requestAuthor: RequestAuthor,
    private val requestFollowAuthor: RequestFollowAuthor,
    private val getAuthorBooks: GetAuthorBooks,
    private val requestAuthorBooks: RequestAuthorBooks,
    private val requestFollowBook: RequestFollowBook,
) : ViewModel() {

    private val _headState: MutableLiveData<AuthorBooksHeadState> = MutableLiveData()
    val headState: LiveData<AuthorBooksHeadState>
        get() = _headState
    private val _listState: MutableLiveData<AuthorBooksListState> = MutableLiveData()
    val listState: LiveData<AuthorBooksListState>
        get() = _listState
    private val _actionState: MutableLiveData<AuthorBooksActionState> = MutableLiveData()
    val actionState: LiveData<AuthorBooksActionState>
        get() = _actionState

    /**
     * Guards against a second author follow request while one is in flight; cleared on both
     * success and failure.
     */
    private var followAuthorLoading = false
    /**
     * Starts at 0, which onInitial rejects, so any valid id counts as new the first time.
     */
    private var authorId: Long = 0L
    /**
     * Holds the page request in flight so that a page 1 reload can cancel it.
     */
    private var requestJob: Job? = null
    /**
     * Holds the books flow collection so that a second subscription replaces the first instead of
     * running beside it.
     */
    private var cachedJob: Job? = null
    private var author: Author? = null
    /**
     * Last list from the flow, kept so currentBookMark can look up a book's mark by id.
     */
    private var books = emptyList<BookWithMark>()
    private val pagination = Pagination.build()
    /**
     * Ids of books with a follow request in flight, so repeated taps on one book send a single
     * request.
     */
    private val followBookIds = mutableSetOf<Long>()
    private var isFollowing = false
    var currentBook: UiBook? = null

    val canLoadMore: Boolean
        get() = pagination.canLoadMore

    /**
     * Seeding all three states here lets every handler below use value!! without a null check.
     */
    init {
        // initial state
        _headState.value = AuthorBooksHeadState()
        _listState.value = AuthorBooksListState()
        _actionState.value = AuthorBooksActionState()
    }

    fun handleEvent(event: AuthorBooksEvent) {
        when (event) {
            is AuthorBooksEvent.Initial -> onInitial(event.authorId, event.authorName)
            is AuthorBooksEvent.Refresh -> onRefresh()
            is AuthorBooksEvent.Retry -> onRetry()
            is AuthorBooksEvent.RequestMoreBooks -> loadNextPage()
            is AuthorBooksEvent.FollowBook -> onFollowBook(event.bookId)
            is AuthorBooksEvent.FollowAuthor -> onFollowAuthor()
        }
    }

    /**
     * An id of 0 or below ends loading with an empty footer and an error event; repeating the
     * current id does nothing.
     */
    private fun onInitial(authorId: Long, authorName: String) {
        if (authorId <= 0L) {
            _listState.value = _listState.value!!.copy(
                isLoading = false,
                listFootLoading = UiFootLoading(isEmpty = true),
                event = Event(Throwable("作者ID = 0"))
            )
            return
        }
        if (this.authorId != authorId) {
            this.authorId = authorId
            // Shows the passed name at once, until the fetched author's name replaces it.
            _headState.value = _headState.value!!.copy(authorName = authorName)
            onRequestAuthor()
        }
    }

    private fun onRequestAuthor() {
        viewModelScope.launch {
            try {
                val data = withContext(dispatchersProvider.io()) {
                    requestAuthor(authorId)
                }
                // Setting author is what sends later Refresh and Retry events to loadPage instead
                // of back here.
                author = data
                isFollowing = data.isFollowing
                _headState.value = _headState.value!!.copy(authorName = data.name)
                // Page 1 is requested before the flow is subscribed; both need authorId but
                // neither waits for the other.
                loadPage(1)
                subscribeToBooksUpdate()
            } catch (failure: Exception) {
                // A failed author fetch only posts an action event; the list state is left as it
                // was.
                _actionState.value = _actionState.value!!.copy(event = Event(failure))
            }
        }
    }

    private fun subscribeToBooksUpdate() {
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            getAuthorBooks(authorId)
                .catch { failure ->
                    _actionState.value = _actionState.value!!.copy(event = Event(failure))
                }
                .collect { items -> onNewBookList(items) }
        }
    }

    /**
     * Replaces the whole list on each emission, so the UI always mirrors the flow's latest list.
     */
    private fun onNewBookList(items: List<BookWithMark>) {
        books = items
        val list = items.map(uiBookMapper::mapToView)
        _listState.value = _listState.value!!.copy(list = list)
    }

    private fun onRefresh() {
        // Without an author nothing has been loaded, so a refresh must start from the author
        // fetch.
        if (author == null) onRequestAuthor()
        else loadPage(1)
    }

    private fun onRetry() {
        // Retries the page that failed, which may be past page 1, e.g. page 3 after a failed
        // scroll load.
        if (author == null) onRequestAuthor()
        else loadPage(pagination.currentPage)
    }

    private fun loadNextPage() {
        if (pagination.canLoadMore) {
            // From currentPage 2 this asks for page 3; loadPage then stores 3 again and requests
            // it.
            pagination.currentPage = pagination.currentPage + 1
            loadPage(pagination.currentPage)
        }
    }

    private fun loadPage(page: Int) {
        // While a request runs, nothing new starts; for page 1 the full-screen loading flag is
        // still turned off.
        if (pagination.isLoading) {
            if (page == 1) {
                _listState.value = _listState.value!!.copy(isLoading = false)
            }
            return
        }
        if (page == 1) {
            // Cancels any page request in flight before the list starts over from page 1.
            requestJob?.cancel()
            pagination.refresh()
        } else {
            pagination.currentPage = page
        }
        onRequestItems()
    }

    private fun onRequestItems() {
        if (pagination.isLoading) {
            return
        }
        // Set before the coroutine starts so that calls made before it finishes return at the
        // check above.
        pagination.isLoading = true
        val currentFootLoading = _listState.value!!.listFootLoading
        // The first page shows full-screen loading and keeps the current footer; later pages show
        // only a footer spinner.
        _listState.value = _listState.value!!.copy(
            isLoading = pagination.isFirstPage,
            listFootLoading = if (pagination.isFirstPage) currentFootLoading
            else UiFootLoading(isLoading = true)
        )
        // exec request
        requestJob = viewModelScope.launch {
            try {
                // The first component of the result is discarded; rows reach the list only through
                // the books flow.
                val (_, resultPagination) = withContext(dispatchersProvider.io()) {
                    requestAuthorBooks(authorId, pagination.currentPage)
                }
                pagination.update(resultPagination)
                // Also pushes author into list state so the list can show it together with the
                // totals.
                _listState.value = _listState.value!!.copy(
                    isLoading = false,
                    listFootLoading = UiFootLoading(
                        isEmpty = pagination.isEmpty,
                        isEnd = pagination.isEnd
                    ),
                    totals = resultPagination.totals,
                    author = author,
                )
                // Reset only after the state update; on failure onFailure resets it instead.
                pagination.isLoading = false
            } catch (failure: Exception) {
                onFailure(failure)
            }
        }
    }

    private fun onFailure(failure: Throwable) {
        // The page counter is left alone, so a Retry requests the same page again.
        pagination.setFailure(true)
        pagination.isLoading = false
        _listState.value = _listState.value!!.copy(
            isLoading = false,
            listFootLoading = UiFootLoading(isError = true),
            event = Event(failure)
        )
    }

    /**
     * Each follow request passes true; a book already in flight is skipped.
     */
    private fun onFollowBook(id: Long) {
        if (followBookIds.contains(id)) return
        followBookIds.add(id)
        _actionState.value = _actionState.value!!.copy(isLoading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestFollowBook(id, true)
                }
                // The id is removed on success and on failure alike, so the same book can be tried
                // again later.
                followBookIds.remove(id)
                _actionState.value = _actionState.value!!.copy(isLoading = false)
            } catch (failure: Exception) {
                followBookIds.remove(id)
                _actionState.value = _actionState.value!!.copy(
                    isLoading = false, event = Event(failure)
                )
            }
        }
    }

    /**
     * Requires currentBook to be set and to match a book in the latest list that has a mark;
     * otherwise the !! throws.
     */
    val currentBookMark: BookMark
        get() = books.find { bm -> bm.book.id == currentBook!!.id }!!.mark!!

    /**
     * Empty until the author has loaded.
     */
    val authorIntro: String
        get() = author?.intro ?: ""

    private fun onFollowAuthor() {
        if (followAuthorLoading) return
        followAuthorLoading = true
        _actionState.value = _actionState.value!!.copy(isLoading = true)
        viewModelScope.launch {
            try {
                val following = withContext(dispatchersProvider.io()) {
                    // Sends the opposite of the current state; e.g. false sends true, and the
                    // returned value becomes the new state.
                    requestFollowAuthor(authorId, !isFollowing)
                }
                followAuthorLoading = false
                _actionState.value = _actionState.value!!.copy(isLoading = false)
                // If author is still null it stays null, but isFollowing still takes the new
                // value.
                author = author?.copy(isFollowing = following)
                isFollowing = following
                _listState.value = _listState.value!!.copy(author = author)
            } catch (failure: Exception) {
                followAuthorLoading = false
                _actionState.value =
                    _actionState.value!!.copy(isLoading = false, event = Event(failure))
            }
        }
    }
}
