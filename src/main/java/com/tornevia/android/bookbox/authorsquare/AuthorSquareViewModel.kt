/*
 * Drives a paged author list and follow or unfollow actions for one screen. UI events enter
 * through handleEvent. Page requests go through loadPage, which tracks progress in a PagingState
 * and fetches on the IO dispatcher. The rows themselves arrive separately from the getAuthors flow
 * and are mapped into UiCelebrity items by onNewItems. listState carries rows, loading state and
 * totals, while actionState carries the header spinner, one-shot failures and snackbar messages.
 * The Initial event must come first, since it both requests page one and starts the subscription
 * that fills the list.
 */
package com.tornevia.android.bookbox.authorsquare

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.usecases.FollowAuthorUseCase
import com.tornevia.android.bookbox.common.presentation.ActionUiState
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCelebrity
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.myfollow.usecases.GetUserAuthorSquareUseCase
import com.tornevia.android.bookbox.myfollow.usecases.RequestUserAuthorSquareUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@HiltViewModel
class AuthorSquareViewModel @Inject constructor(
    private val requestAuthors: RequestUserAuthorSquareUseCase,
    private val getAuthors: GetUserAuthorSquareUseCase,
    private val dispatchersProvider: DispatchersProvider,
    private val followAuthorUseCase: FollowAuthorUseCase
): ViewModel() {
    /**
     * Holds the latest page request so that a page-one load can cancel a request that is still
     * running.
     */
    private var requestJob: Job? = null

    private val _listState = MutableStateFlow(AuthorSquareUiState())
    val listState: StateFlow<AuthorSquareUiState> = _listState.asStateFlow()

    private val _actionState = MutableStateFlow(ActionUiState())
    val actionState: StateFlow<ActionUiState> = _actionState.asStateFlow()

    private val pagingState = PagingState()
    val canLoadMore
        get() = pagingState.canLoadMore

    /**
     * Holds the last list from the flow; onFollowAuthor looks up the Author by id here.
     */
    private var authorItems: List<Author> = emptyList()
    /**
     * Holds ids whose follow request is running; an id is added before the request and removed on
     * both success and failure.
     */
    private val followIds: MutableSet<Long> = mutableSetOf()

    fun handleEvent(event: AuthorSquareEvent) {
        when (event) {
            is AuthorSquareEvent.Initial -> onInitial()
            is AuthorSquareEvent.Refresh -> onRefresh()
            is AuthorSquareEvent.Retry -> onRetry()
            is AuthorSquareEvent.RequestMoreItems -> loadNextPage()
            is AuthorSquareEvent.FollowAuthor -> onFollowAuthor(event.authorId, event.follow)
        }
    }

    private fun onInitial() {
        // Loading starts only while loadingState is still NotYet, so later Initial events do
        // nothing once a completed request has changed that state.
        if (_listState.value.loadingState == LoadingState.NotYet) {
            loadPage(1) // page one request
            subscribeToItemsUpdate()
        }
    }

    private fun subscribeToItemsUpdate() {
        // catch only handles errors from upstream and then completes the flow, so after the
        // snackbar this subscription delivers no further items.
        getAuthors()
            .catch { exception ->
                _actionState.update { state ->
                    state.copy(
                        snackbarState = UiSnackbarState(
                            message = exception.message ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
            .onEach { items -> onNewItems(items) }
            .launchIn(viewModelScope)
    }

    private fun onRefresh() {
        loadPage(1, needReset = true)
    }

    private fun onRetry() {
        // Retry asks for pagingState.currentPage again rather than advancing to the next page.
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        loadPage(pagingState.currentPage + 1)
    }

    private fun loadPage(page: Int, needReset: Boolean = false) {
        // A request made while another is loading is dropped, so repeated RequestMoreItems events
        // from scrolling trigger only one fetch.
        if (pagingState.isLoading) {
            return
        }

        // Cancelling on page one keeps an older request's result from updating state after a
        // restart from the top.
        if (page == 1) requestJob?.cancel()

        pagingState.loadPage(page)

        // For page one the header spinner turns on and loadingState is kept; for later pages the
        // reverse happens. For example, asking for page 3 sets listHeadLoading to false and
        // loadingState to Loading.
        _actionState.update { state ->
            state.copy(listHeadLoading = pagingState.isFirstPage())
        }
        _listState.update { state ->
            state.copy(
                // here we only change loading state
                // when load next page
                loadingState = if (!pagingState.isFirstPage()) {
                    LoadingState.Loading
                } else {
                    state.loadingState
                },
            )
        }

        requestJob = viewModelScope.launch {
            try {
                // Only the pagination is kept here, because the rows come from the getAuthors
                // flow.
                val (_, pagination) = withContext(dispatchersProvider.io()) {
                    requestAuthors(pagingState.currentPage)
                }
                // success must run first, because the update below reads loadingState and totals
                // back from pagingState.
                pagingState.success(pagination)
                _listState.update { state ->
                    state.copy(
                        loadingState = pagingState.loadingState,
                        totals = pagingState.getTotals()
                    )
                }
                _actionState.update { state ->
                    state.copy(
                        listHeadLoading = false
                    )
                }
            } catch (exception: Exception) {
                // The failure is recorded in pagingState and delivered once as an Event, and the
                // header spinner is cleared as on success.
                pagingState.error(exception)
                _listState.update { state ->
                    state.copy(loadingState = pagingState.loadingState)
                }
                _actionState.update { state ->
                    state.copy(listHeadLoading = false, failure = Event(exception))
                }
            }
        }
    }

    private fun onNewItems(items: List<Author>) {
        authorItems = items
        _listState.update { state ->
            state.copy(items = items.map{
                // Each Author becomes one row, and its subtitle embeds childCount, so a count of
                // 12 gives "收录作品 12".
                UiCelebrity(
                    id = it.id,
                    name = it.name,
                    subtitle = "收录作品 ${it.childCount}",
                    avatar = it.avatar,
                    intro = it.intro,
                    isFollowing = it.isFollowing,
                    officialUrl = it.officialUrl
                )
            })
        }
    }

    private fun onFollowAuthor(authorId: Long, follow: Boolean) {
        // 不能重复发出请求
        if (followIds.contains(authorId)) return
        // An id not in authorItems ends the call with no request and no message.
        val item = authorItems.firstOrNull { it.id == authorId }
            ?: return
        followIds.add(authorId)
        // Only a snackbar reports the result; isFollowing in the rows changes only when the flow
        // emits new items.
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    followAuthorUseCase(item, follow)
                }
                // The id is cleared in both branches, so the same author can be followed or
                // unfollowed again.
                followIds.remove(authorId)
                _actionState.update { state ->
                    state.copy(snackbarState = UiSnackbarState(message = "操作成功"))
                }
            } catch (exception: Exception) {
                followIds.remove(authorId)
                _actionState.update { state ->
                    state.copy(snackbarState = UiSnackbarState(message = exception.message ?: "出了些问题(exception.msg is empty)"))
                }
            }
        }
    }
}
