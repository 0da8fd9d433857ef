/*
 * Drives a paged crew list screen: loadPage asks the server for pages and feeds the returned
 * pagination into pagingState, while the items themselves arrive through the getCrewSquare flow
 * and are mapped into listState. listState carries list content and loading status, and
 * actionState carries one-off signals such as snackbars, failures and the head-loading flag. The
 * Initial event must come first, because it both loads page 1 and starts the item subscription
 * that the other events rely on. Follow requests look crews up in the latest emitted list and are
 * deduplicated per crew id.
 */
package com.tornevia.android.bookbox.crewsquare

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.usecases.FollowVideoCrewUseCase
import com.tornevia.android.bookbox.common.presentation.ActionUiState
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCelebrity
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.myfollow.usecases.GetUserCrewSquareUseCase
import com.tornevia.android.bookbox.myfollow.usecases.RequestUserCrewSquareUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

@HiltViewModel
class CrewSquareViewModel @Inject constructor(
    private val requestCrewSquare: RequestUserCrewSquareUseCase,
    private val getCrewSquare: GetUserCrewSquareUseCase,
    private val dispatchersProvider: DispatchersProvider,
    private val followVideoCrewUseCase: FollowVideoCrewUseCase) : ViewModel() {
    /**
     * Holds the most recent page request so that a later page-1 load can cancel it.
     */
    private var requestJob: Job? = null
    private val _listState = MutableStateFlow(CrewSquareUiState())
    val listState = _listState.asStateFlow()
    private val _actionState = MutableStateFlow(ActionUiState())
    val actionState = _actionState.asStateFlow()
    private val pagingState = PagingState()
    val canLoadMore: Boolean
        get() = pagingState.canLoadMore
    /**
     * Latest list emitted by the flow; onFollowCrew resolves ids against it, so a follow event
     * arriving before the first emission is silently dropped.
     */
    private var crewItems : List<VideoCrew> = listOf()
    // ids of crews whose follow request is still running
    private val followIds = mutableSetOf<Long>()
    fun handleEvent(event: CrewSquareEvent) {
        when (event) {
            is CrewSquareEvent.Initial -> onInitial()
            is CrewSquareEvent.Refresh -> onRefresh()
            is CrewSquareEvent.Retry -> onRetry()
            is CrewSquareEvent.RequestMoreItems -> loadNextPage()
            is CrewSquareEvent.FollowCelebrity -> onFollowCrew(event.id, event.follow)
        }
    }

    /**
     * If the flow throws, a snackbar is shown and, since catch emits nothing, the flow completes
     * and no further item updates arrive.
     */
    private fun subscribeToItemsUpdate() {
        viewModelScope.launch {
            getCrewSquare()
                .catch { cause ->
                    _actionState.update {
                        it.copy(snackbarState = UiSnackbarState(cause.message ?: "出了些问题(exception.msg is empty)"))
                    }
                }.collect {
                    onNewItems(it)
                }
        }
    }

    private fun onInitial() {
        // Runs only while nothing has loaded yet, so a repeated Initial event does not start a
        // second subscription or reload.
        if (_listState.value.loadingState == LoadingState.NotYet) {
            loadPage(1)
            subscribeToItemsUpdate()
        }
    }

    private fun onRefresh() {
        loadPage(1, true)
    }

    private fun onRetry() {
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        loadPage(pagingState.currentPage + 1)
    }

    private fun loadPage(page: Int, needReset: Boolean = false) {
        // Only one request runs at a time; any load event during a running request is dropped, a
        // refresh included.
        if (pagingState.isLoading) {
            return
        }
        if (page == 1)
            requestJob?.cancel()
        pagingState.loadPage(page)
        _actionState.update {
            it.copy(listHeadLoading = pagingState.isFirstPage())
        }
        // Page 1 keeps the previous loadingState and shows progress through listHeadLoading
        // instead; later pages switch the list to Loading. For example, loading page 3 sets
        // loadingState to Loading while listHeadLoading is false.
        _listState.update {
            val loadingState =
                if (!pagingState.isFirstPage()) LoadingState.Loading else it.loadingState
            it.copy(loadingState = loadingState)
        }
        requestJob = viewModelScope.launch {
            try {
                // Only the pagination is used here; the page items reach the UI through the
                // getCrewSquare subscription.
                val (_, pagination) = withContext(dispatchersProvider.io()) {
                    requestCrewSquare(pagingState.currentPage)
                }
                pagingState.success(pagination)
                val totals = pagingState.getTotals()
                _listState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        totals = totals,
                    )
                }
                _actionState.update {
                    it.copy(listHeadLoading = false)
                }
            } catch (exception: Exception) {
                // pagingState records the error first, so the loadingState copied into the list
                // reflects the failure, and onRetry then reloads pagingState.currentPage.
                pagingState.error(exception)
                _listState.update {
                    it.copy(
                        loadingState = pagingState.loadingState
                    )
                }
                _actionState.update {
                    it.copy(listHeadLoading = false, failure = Event(exception))
                }
            }
        }
    }

    private fun onNewItems(items: List<VideoCrew>) {
        crewItems = items
        // worksCount is turned into a display label here, so UiCelebrity holds text rather than
        // the raw count.
        val ui = items.map {
            UiCelebrity(it.id,it.name,"收录作品 ${it.worksCount}",it.avatar,it.intro,it.isFollowing,it.officialUrl)
        }
        _listState.update {
            it.copy(items = ui)
        }
    }

    private fun onFollowCrew(crewId: Long, follow: Boolean) {
        // A second tap on a crew whose request is still running is ignored; the id is removed on
        // both success and failure, so the user can try again afterwards.
        if (followIds.contains(crewId)) return
        val crew = crewItems.firstOrNull { it.id == crewId }?:return
        followIds.add(crewId)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    followVideoCrewUseCase(crew, follow)
                }
                followIds.remove(crewId)
                _actionState.update {
                    it.copy(snackbarState = UiSnackbarState("操作成功"))
                }
            } catch (e: Exception) {
                followIds.remove(crewId)
                _actionState.update {
                    it.copy(snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)"))
                }
            }
        }
    }
}
