/*
 * Drives an author's book-list screen: handleEvent routes each UI event to a private handler,
 * which updates private fields and publishes two StateFlows, listState for list content, totals,
 * filter and selection, and actionState for spinners and snackbars. Book items reach the screen
 * only through the flow subscription (subscribeToBooksUpdate into onNewBookList). loadPage only
 * asks the request use case to fetch a page, then uses the returned pagination for paging and
 * totals. Initial must come first, because it sets authorId and starts the author request that
 * refresh, retry and follow depend on. The subscription, page request and filter delay each keep
 * their Job, so starting a new one cancels the old one.
 */
package com.tornevia.android.bookbox.authorbooks

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.authorbooks.usecases.GetBookListOfAuthorUseCase
import com.tornevia.android.bookbox.authorbooks.usecases.RequestBookListOfAuthorUseCase
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.usecases.FollowAuthorUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestAuthorDetailUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiCelebrity
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

/**
 * Every use-case call runs inside withContext on the injected IO dispatcher, while the state
 * updates around it run in viewModelScope coroutines.
 */
@HiltViewModel
class AuthorBooksViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestAuthorUseCase: RequestAuthorDetailUseCase,
    private val followAuthorUseCase: FollowAuthorUseCase,
    private val getBookListUseCase: GetBookListOfAuthorUseCase,
    private val requestBookListUseCase: RequestBookListOfAuthorUseCase,
    private val uiBookMapper: UiBookMapper,
): BaseViewModel() {

    var currentBook: UiBook? = null
    /**
     * Falls back to 0 when no book is set, the same value the code treats as an invalid id
     * elsewhere.
     */
    val currentBookId get() = currentBook?.id ?: 0L
    /**
     * Derived from checkedIds, so it turns true on the first selection and false after
     * DestroyActionMode or after the last item is toggled off.
     */
    val isActionMode get() = checkedIds.isNotEmpty()
    /**
     * Starts at 0, which onInitial treats as not yet set; a repeated Initial with the same id
     * changes nothing.
     */
    private var authorId = 0L
    private var author: Author? = null

    private val _listState = MutableStateFlow(AuthorBookListUiState())
    val listState: StateFlow<AuthorBookListUiState> = _listState.asStateFlow()
    private val _actionState = MutableStateFlow(AuthorBookListActionUiState())
    val actionState: StateFlow<AuthorBookListActionUiState> = _actionState.asStateFlow()

    private var books = emptyList<BookWithMark>()
    /**
     * Holds the current page, loading flag and canLoadMore; loadPage drives it through loadPage,
     * success and error.
     */
    private val pagingState = PagingState()
    private var requestJob: Job?=null
    /**
     * Blocks a second follow request while one is running; it is cleared on both success and
     * failure.
     */
    private var isRequestFollow = false
    /**
     * The mutable source of the selection; listState gets a fresh toSet copy on each change, so
     * the published state never shares this set.
     */
    val checkedIds = mutableSetOf<Long>()
    /**
     * Passed to both the subscription and the page request, and echoed into listState by
     * onNewBookList.
     */
    private var filterMe = false
    private var cachedJob: Job?=null
    private var filterMeJob: Job?=null

    /**
     * Empty string until the author detail has loaded.
     */
    val officialUrl: String get() = author?.officialUrl ?: ""

    val canLoadMore: Boolean get() = pagingState.canLoadMore

    fun handleEvent(event: AuthorBooksEvent) {
        when (event) {
            is AuthorBooksEvent.Initial -> onInitial(event.authorId, event.authorName)
            is AuthorBooksEvent.Refresh -> onRefresh()
            is AuthorBooksEvent.Retry -> onRetry()
            is AuthorBooksEvent.RequestMoreItems -> loadNextPage()
            is AuthorBooksEvent.DestroyActionMode -> onDestroyActionMode()
            is AuthorBooksEvent.ToggleSelection -> onToggleSelection(event.itemId)
            is AuthorBooksEvent.ShowSnackbar -> _actionState.update{it.copy(snackbarState = event.state)}
            AuthorBooksEvent.ToggleFollowAuthor -> onFollow()
            is AuthorBooksEvent.FilterMe -> onToggleFilterMe(event.isChecked)
            is AuthorBooksEvent.NewAuthor -> onNewAuthor(event.value)
        }
    }

    private fun onInitial(authorId: Long, authorName: String) {
        // For an id such as 0 or -5, nothing is requested: paging is put into an error state with
        // empty pagination and the passed name is still shown in the header.
        if (authorId <= 0) {
            pagingState.error(NotFoundException(), Pagination.empty())
            _listState.update {
                it.copy(
                    loadingState = pagingState.loadingState,
                    items = emptyList(),
                    author = it.author.copy(name = authorName)
                )
            }
            _actionState.update {
                it.copy(
                    listHeadLoading = false,
                    snackbarState = UiSnackbarState(
                        message = "无效的作者ID($authorId)"
                    )
                )
            }
            return
        }
        // A new id starts three independent coroutines: the author detail, the first page, and the
        // book-list subscription for the current filter.
        if (this.authorId != authorId) {
            this.authorId = authorId
            onRequestAuthor()
            loadPage(1)
            subscribeToBooksUpdate(filterMe)
            return
        }
    }

    private fun onRequestAuthor() {
        viewModelScope.launch {
            try {
                val result = withContext(ioDispatcher) {
                    requestAuthorUseCase(authorId)
                }
                author = result
                _listState.update {
                    it.copy(
                        author = UiCelebrity(
                            id = result.id,
                            name = result.name,
                            "",
                            avatar = result.avatar,
                            intro = result.intro,
                            isFollowing = result.isFollowing,
                            officialUrl = result.officialUrl
                        )
                    )
                }
            } catch (ex: Exception) {
                // On failure author stays null, so a later Refresh or Retry re-requests the author
                // instead of a page.
                _actionState.update {
                    it.copy(
                        listHeadLoading = false,
                        snackbarState = UiSnackbarState(ex.message.orEmpty().ifEmpty { "出了些问题(exception.msg is empty)" })
                    )
                }
            }
        }
    }

    private fun subscribeToBooksUpdate(filterMe: Boolean) {
        // Cancelling first means only one filter's flow feeds onNewBookList; after catch handles
        // an upstream error, the flow completes and no more updates arrive until the next
        // subscribe.
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            getBookListUseCase(authorId, filterMe)
                .catch { ex ->
                    _actionState.update{
                        it.copy(snackbarState = UiSnackbarState(ex.message.orEmpty().ifEmpty { "出了些问题(exception.msg is empty)" } ))
                    }
                }
                .collect { books ->
                    onNewBookList(books)
                }
        }
    }

    private fun onNewBookList(items: List<BookWithMark>) {
        books = items
        val uiItems = items.map {
            uiBookMapper.mapToView(it)
        }
        // The empty flag is recomputed only when paging is in Success; while loading or in error
        // the old loadingState is kept. For example, switching the filter to a list with 0 items
        // gives Success(isEmpty = true) and totals 0.
        _listState.update {
            it.copy(
                loadingState = if (pagingState.loadingState is LoadingState.Success) LoadingState.Success(isEmpty = items.isEmpty()) else it.loadingState,
                totals = if (items.isEmpty()) 0 else it.totals,
                items = uiItems,
                filterMe = filterMe
            )
        }
    }

    private fun onRefresh() {
        if (author == null) {
            onRequestAuthor()
        } else {
            loadPage(1)
        }
    }

    /**
     * Unlike Refresh, which restarts at page 1, Retry reloads pagingState.currentPage once the
     * author is known.
     */
    private fun onRetry() {
        if (author == null) {
            onRequestAuthor()
        } else {
            loadPage(pagingState.currentPage)
        }
    }

    private fun loadNextPage() {
        if (canLoadMore) {
            // With page 2 loaded this requests page 3, and only while canLoadMore holds.
            loadPage(pagingState.currentPage + 1)
        }
    }

    private fun loadPage(page: Int) {
        // While a page is loading, later pages are dropped; a first-page load cancels the running
        // request and starts again.
        if (pagingState.isLoading && page != 1) return
        if (page == 1) {
            requestJob?.cancel()
        }
        pagingState.loadPage(page)
        // A first-page load shows the head spinner and keeps the list's loadingState; later pages
        // switch listState to Loading.
        _actionState.update { it.copy(listHeadLoading = pagingState.isFirstPage()) }
        _listState.update {
            it.copy(
                loadingState = if (pagingState.isFirstPage()) it.loadingState else LoadingState.Loading,
            )
        }
        requestJob = viewModelScope.launch {
            try {
                // Only the pagination is used here; the list items themselves come through the
                // subscription flow.
                val (_, pagination) = withContext(ioDispatcher) {
                    // filter own books or not filter
                    requestBookListUseCase(authorId, filterMe, page == 1, pagingState.currentPage)
                }
                pagingState.success(pagination)
                // childCount is updated only if the author detail has already loaded.
                author = author?.copy(childCount = pagination.totals)
                _listState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        totals = pagination.totals
                    )
                }
                _actionState.update {
                    it.copy(
                        listHeadLoading = false
                    )
                }
            } catch (ex: Exception) {
                // A cancelled request, such as one replaced by a new first-page load, is rethrown
                // so it neither marks paging as failed nor shows a snackbar.
                if (ex is CancellationException) throw ex
                pagingState.error(ex)
                _listState.update {
                    it.copy(
                        loadingState = pagingState.loadingState
                    )
                }
                _actionState.update {
                    it.copy(
                        listHeadLoading = false,
                        snackbarState = UiSnackbarState(ex.message.orEmpty().ifEmpty { "出了些问题(exception.msg is empty)" })
                    )
                }
            }
        }
    }

    private fun onDestroyActionMode() {
        this.checkedIds.clear()
        _listState.update { it.copy(checkedIds = emptySet()) }
    }

    private fun onToggleSelection(itemId: Long) {
        // Ids of 0 or below are ignored; any other id is added if absent and removed if present.
        if (itemId <= 0) return
        if (checkedIds.contains(itemId)) {
            this.checkedIds.remove(itemId)
        } else {
            this.checkedIds.add(itemId)
        }
        _listState.update { it.copy(checkedIds = this.checkedIds.toSet()) }
    }

    private fun onFollow() {
        // The new flag is the inverse of the author's current isFollowing. The field and the
        // header change only after the use case returns, so on failure the follow state stays as
        // it was.
        if (author != null && !isRequestFollow) {
            isRequestFollow = true
            _actionState.update { it.copy(actionLoading = true) }
            viewModelScope.launch {
                try {
                    val newFollowingFlag = !(author!!.isFollowing)
                    withContext(ioDispatcher) {
                        followAuthorUseCase(author!!, newFollowingFlag)
                    }
                    isRequestFollow = false
                    author = author!!.copy(isFollowing = newFollowingFlag)
                    _listState.update { it.copy(author = it.author.copy(isFollowing = newFollowingFlag)) }
                    _actionState.update { it.copy(actionLoading = false) }
                } catch (ex: Exception) {
                    isRequestFollow = false
                    _actionState.update {
                        it.copy(
                            actionLoading = false,
                            snackbarState = UiSnackbarState(ex.message ?: "出了些问题(exception.msg is empty)")
                        )
                    }
                }
            }

        }
    }

    private fun onToggleFilterMe(isChecked: Boolean) {
        if (authorId <= 0) return
        // Compares against the published listState.filterMe rather than the field. The
        // subscription switches at once, while the page-1 reload waits 300 ms; a toggle within
        // that window cancels the pending reload, so quick toggles cause only one request.
        if (isChecked != _listState.value.filterMe) {
            _actionState.update { it.copy(listHeadLoading = true) }
            filterMe = isChecked
            subscribeToBooksUpdate(isChecked)
            filterMeJob?.cancel()
            filterMeJob = viewModelScope.launch {
                delay(300) // give a break to user for clicking filter me's switch button
                loadPage(1)
            }
        }
    }

    private fun onNewAuthor(value: Author) {
        // Only avatar, intro and officialUrl are merged; if no author has loaded yet the field
        // stays null, but the header in listState is still updated.
        author = author?.copy(
            avatar = value.avatar,
            intro  = value.intro,
            officialUrl = value.officialUrl,
        )
        _listState.update { it.copy (
            author = it.author.copy(
                avatar = value.avatar,
                intro = value.intro,
                officialUrl = value.officialUrl,
            )
        ) }
    }

}
