/*
 * Drives a screen of followed authors and followed video crews; each list has its own paging
 * state, load job, cached items and set of pending follows, and both write into one
 * MyFollowUiState stream. The lists reach the UI only through two flows collected from init, which
 * map domain items into UiCelebrity. The page-request use cases report only pagination, which
 * PagingState turns into loading state and totals. The UI sends MyFollowEvent values to
 * handleEvent, which routes each one to a refresh, retry, next-page or follow handler. Remote
 * calls run on the injected IO dispatcher, and their results are written back inside
 * viewModelScope.
 */
package com.tornevia.android.bookbox.myfollow

import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.usecases.FollowAuthorUseCase
import com.tornevia.android.bookbox.common.domain.usecases.FollowVideoCrewUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCelebrity
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.myfollow.usecases.GetUserAuthorSquareUseCase
import com.tornevia.android.bookbox.myfollow.usecases.GetUserCrewSquareUseCase
import com.tornevia.android.bookbox.myfollow.usecases.RequestUserAuthorSquareUseCase
import com.tornevia.android.bookbox.myfollow.usecases.RequestUserCrewSquareUseCase
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

/**
 * The request and follow use cases and the two PagingState fields are internal rather than
 * private, so code in the same module can reach them directly.
 */
@HiltViewModel
class MyFollowViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    internal val requestAuthors: RequestUserAuthorSquareUseCase,
    private val getAuthors: GetUserAuthorSquareUseCase,
    internal val followAuthorUseCase: FollowAuthorUseCase,
    internal val requestCrewSquareUseCase: RequestUserCrewSquareUseCase,
    private val getCrewSquareUseCase: GetUserCrewSquareUseCase,
    internal val followVideoCrewUseCase: FollowVideoCrewUseCase,
) : BaseViewModel() {
    /**
     * Holds the most recent author page load, so that a page-1 load can cancel the one before it.
     */
    private var authorJob: Job? = null
    private var crewJob: Job? = null
    // ui state
    internal val _uiState = MutableStateFlow(MyFollowUiState())
    /**
     * Read-only view of _uiState; every handler changes state through _uiState.update with copy,
     * so each field not named in a copy keeps its value.
     */
    val uiState: StateFlow<MyFollowUiState> = _uiState.asStateFlow()

    // author
    internal val authorPagingState = PagingState()
    /**
     * Read on every call rather than stored, so it always reflects the current authorPagingState.
     */
    private val authorCanLoadMore: Boolean
        get() = authorPagingState.canLoadMore
    /**
     * The author list from the last flow emission, kept so onFollowAuthor can find the full Author
     * model by id.
     */
    private var authorItems = listOf<Author>()
    /**
     * Ids of authors whose follow request is still running; a second tap on the same id is ignored
     * until the first request ends.
     */
    private val followAuthorIds = mutableSetOf<Long>()

    // crew
    internal val crewPagingState = PagingState()
    private val crewCanLoadMore: Boolean
        get() = crewPagingState.canLoadMore
    /**
     * The crew list from the last flow emission, used by onFollowCrew to look up the VideoCrew
     * model.
     */
    private var crewItems = listOf<VideoCrew>()
    /**
     * Ids of crews with a follow request in flight, used the same way as followAuthorIds.
     */
    private val followCrewIds = mutableSetOf<Long>()

    /**
     * The flow subscriptions start before the first page requests, because the lists in uiState
     * are filled only from those flows.
     */
    init {
        // auto update works if any changes
        subscribeToAuthorUpdate()
        subscribeToCrewsUpdate()
        // load first page
        authorLoadPage(1)
        crewLoadPage(1)
    }

    /**
     * Single entry point for UI events. The author and crew branches mirror each other, and
     * ShowSnackbar writes the given state straight into uiState.
     */
    fun handleEvent(event: MyFollowEvent) {
        when (event) {
            is MyFollowEvent.RefreshAuthor -> onRefreshAuthor()
            is MyFollowEvent.RetryAuthor -> onRetryAuthor()
            is MyFollowEvent.RequestMoreAuthor -> authorLoadNextPage()
            is MyFollowEvent.FollowAuthor -> onFollowAuthor(event.id, event.follow)
            is MyFollowEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.state) }
            is MyFollowEvent.RefreshCrew -> onRefreshCrew()
            is MyFollowEvent.RetryCrew -> onRetryCrew()
            is MyFollowEvent.RequestMoreCrew -> crewLoadNextPage()
            is MyFollowEvent.FollowCrew -> onFollowCrew(event.id, event.follow)
        }
    }

    private fun subscribeToAuthorUpdate() {
        viewModelScope.launch {
            // Any upstream error becomes a snackbar. After catch handles an error the flow
            // completes, so no further author lists arrive for the life of this ViewModel.
            getAuthors()
                .catch { e ->
                    _uiState.update {
                        it.copy(snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)"))
                    }
                }.collect { onNewAuthors(it) }
        }
    }

    /**
     * Replaces the cached list and the UI list together, so a later follow lookup sees the same
     * items the user saw. The subtitle shows the author's childCount.
     */
    private fun onNewAuthors(items: List<Author>) {
        authorItems = items
        val works = items.map {
            UiCelebrity(
                id = it.id,
                name = it.name,
                subtitle = "收录作品 ${it.childCount}",
                avatar = it.avatar,
                intro = it.intro,
                isFollowing = it.isFollowing,
                officialUrl = it.officialUrl
            )
        }
        // Sets only authors, so loading flags and the snackbar keep their current values.
        _uiState.update { it.copy(authors = works) }
    }

    private fun onRefreshAuthor() {
        authorLoadPage(1)
    }

    /**
     * Requests authorPagingState.currentPage again, which is the page whose load failed.
     */
    private fun onRetryAuthor() {
        authorLoadPage(authorPagingState.currentPage)
    }

    /**
     * Asks for one page past the current one; for example, with currentPage 3 it loads page 4, but
     * only while canLoadMore is true.
     */
    private fun authorLoadNextPage() {
        if (authorCanLoadMore) {
            authorLoadPage(authorPagingState.currentPage + 1)
        }
    }

    private fun authorLoadPage(page: Int) {
        // Ignores the call while a load is running, so repeated refresh, retry or scroll events do
        // not start overlapping requests.
        if (authorPagingState.isLoading) return
        // Only a restart from page 1 cancels the stored job; requests for later pages never cancel
        // earlier work.
        if (page == 1) {
            authorJob?.cancel()
        }
        authorPagingState.loadPage(page)
        // A first-page load shows the head loading indicator and leaves authorLoadingState as it
        // was. Any later page sets LoadingState.Loading for the footer instead.
        _uiState.update {
            it.copy(
                authorHeadLoading = authorPagingState.isFirstPage(),
                authorLoadingState = if (authorPagingState.isFirstPage()) it.authorLoadingState else LoadingState.Loading
            )
        }
        authorJob = viewModelScope.launch {
            try {
                // The first component of the result is discarded. Items arrive only through the
                // getAuthors flow, so this call supplies just the pagination.
                val (_, pagination) = withContext(ioDispatcher) {
                    requestAuthors(authorPagingState.currentPage)
                }
                // Both branches clear authorHeadLoading and copy loadingState from PagingState, so
                // the UI follows whatever state PagingState computes.
                authorPagingState.success(pagination)
                _uiState.update {
                    it.copy(
                        authorHeadLoading = false,
                        authorLoadingState = authorPagingState.loadingState,
                        authorTotals = authorPagingState.getTotals(),
                    )
                }
            } catch (e: Exception) {
                // The failure is recorded in PagingState so its loading state can reflect the
                // error, and the message is shown in a snackbar.
                authorPagingState.error(e)
                _uiState.update {
                    it.copy(
                        authorHeadLoading = false,
                        authorLoadingState = authorPagingState.loadingState,
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }

    /**
     * The follow parameter is passed unchanged to the use case, so the same path handles both
     * following and unfollowing.
     */
    private fun onFollowAuthor(authorId: Long, follow: Boolean) {
        if (followAuthorIds.contains(authorId)) return
        // Ids not found in the cached list are dropped silently, before anything is marked as
        // pending.
        val authorModel = authorItems.firstOrNull { it.id == authorId } ?: return
        followAuthorIds.add(authorId)
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    followAuthorUseCase(authorModel, follow)
                }
                // The id is cleared on both success and failure, so the user can tap again once
                // the request ends.
                followAuthorIds.remove(authorId)
                _uiState.update { it.copy(snackbarState = UiSnackbarState("操作成功")) }
            } catch (e: Exception) {
                followAuthorIds.remove(authorId)
                _uiState.update {
                    it.copy(snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)"))
                }
            }
        }
    }

    /**
     * Same pattern as subscribeToAuthorUpdate: an error shows a snackbar and ends crew updates.
     */
    private fun subscribeToCrewsUpdate() {
        viewModelScope.launch {
            getCrewSquareUseCase()
                .catch { e ->
                    _uiState.update {
                        it.copy(snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)"))
                    }
                }.collect { onNewCrews(it) }
        }
    }

    private fun onRefreshCrew() {
        crewLoadPage(1)
    }

    private fun onRetryCrew() {
        crewLoadPage(crewPagingState.currentPage)
    }

    private fun crewLoadNextPage() {
        if (crewCanLoadMore) {
            crewLoadPage(crewPagingState.currentPage + 1)
        }
    }

    /**
     * Mirrors authorLoadPage for crews: the isLoading guard, cancellation only on page 1, head
     * versus footer loading, and pagination-only results.
     */
    private fun crewLoadPage(page: Int) {
        if (crewPagingState.isLoading) return
        if (page == 1) {
            crewJob?.cancel()
        }
        crewPagingState.loadPage(page)
        _uiState.update {
            it.copy(
                crewHeadLoading = crewPagingState.isFirstPage(),
                crewLoadingState = if (crewPagingState.isFirstPage()) it.crewLoadingState else LoadingState.Loading
            )
        }
        crewJob = viewModelScope.launch {
            try {
                // Crew items are not taken from this result; only the getCrewSquareUseCase flow
                // fills crewItems and uiState.crews.
                val (_, pagination) = withContext(ioDispatcher) {
                    requestCrewSquareUseCase(crewPagingState.currentPage)
                }
                crewPagingState.success(pagination)
                _uiState.update {
                    it.copy(
                        crewHeadLoading = false,
                        crewLoadingState = crewPagingState.loadingState,
                        crewTotals = crewPagingState.getTotals(),
                    )
                }
            } catch (e: Exception) {
                crewPagingState.error(e)
                _uiState.update {
                    it.copy(
                        crewHeadLoading = false,
                        crewLoadingState = crewPagingState.loadingState,
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }

    /**
     * Same mapping as onNewAuthors, except that the subtitle count comes from worksCount.
     */
    private fun onNewCrews(items: List<VideoCrew>) {
        crewItems = items
        val works = items.map {
            UiCelebrity(
                id = it.id,
                name = it.name,
                subtitle = "收录作品 ${it.worksCount}",
                avatar = it.avatar,
                intro = it.intro,
                isFollowing = it.isFollowing,
                officialUrl = it.officialUrl
            )
        }
        _uiState.update { it.copy(crews = works) }
    }

    private fun onFollowCrew(id: Long, follow: Boolean) {
        if (followCrewIds.contains(id)) return
        // The lookup uses the crew list last emitted by the flow, so only crews shown on screen
        // can be followed.
        val crew = crewItems.firstOrNull { it.id == id } ?: return
        followCrewIds.add(id)
        viewModelScope.launch {
            try {
                // The crew id stays in followCrewIds until this call returns or throws. Both
                // branches remove it before updating the snackbar.
                withContext(ioDispatcher) { followVideoCrewUseCase(crew, follow) }
                followCrewIds.remove(id)
                _uiState.update { it.copy(snackbarState = UiSnackbarState("操作成功")) }
            } catch (e: Exception) {
                followCrewIds.remove(id)
                _uiState.update {
                    it.copy(snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)"))
                }
            }
        }
    }
}
