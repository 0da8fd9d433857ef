/*
 * Drives a screen listing the followed crew members of one type, page by page, and lets the user
 * follow or unfollow each one. handleEvent routes every UI event. List events go through loadPage
 * to onRequestItems, which fetches a page on the io dispatcher, updates the shared pagination and
 * publishes the new listState. Follow events call requestFollowCrew and then patch the matching
 * item in listState, while actionState reports progress and failures. An Initial event must set
 * crewType before any load can succeed.
 */
package com.tornevia.android.bookbox.userfollowed.presentation.crew

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.crewvideos.usecases.RequestFollowCrew
import com.tornevia.android.bookbox.userfollowed.usecases.RequestUserFollowedCrew

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CrewViewModel @Inject constructor(
    internal val requestCrews: RequestUserFollowedCrew,
    internal val requestFollowCrew: RequestFollowCrew,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    internal lateinit var crewType: VideoCrewType

    private var requestJob: Job? = null
    private val _listState: MutableLiveData<CrewListState> = MutableLiveData()
    val listState: LiveData<CrewListState> get() = _listState
    private val _actionState: MutableLiveData<CrewActionState> = MutableLiveData()
    val actionState: LiveData<CrewActionState> get() = _actionState

    val canLoadMore: Boolean get() = pagination.canLoadMore

    internal val pagination: Pagination = Pagination.build()

    private var followIds = mutableSetOf<Long>()

    init {
        _listState.value = CrewListState()
        _actionState.value = CrewActionState()
    }

    fun handleEvent(event: CrewEvent) {
        when (event) {
            is CrewEvent.Initial -> onInitial(event.type)
            is CrewEvent.Refresh -> onRefresh()
            is CrewEvent.Retry -> onRetry()
            is CrewEvent.RequestMoreItems -> loadNextPage()
            is CrewEvent.FollowCrew -> onFollowCrew(event.crewId, event.follow)
        }
    }

    private fun onInitial(type: VideoCrewType) {
        // A repeated Initial event is ignored, so the list is not reloaded and the first type
        // stays in use.
        if (::crewType.isInitialized) return
        crewType = type
        loadPage(1)
    }

    private fun onRefresh() {
        loadPage(1)
    }

    private fun onRetry() {
        // loadNextPage has already advanced currentPage, so a retry asks again for the page that
        // failed.
        loadPage(pagination.currentPage)
    }

    private fun loadNextPage() {
        if (pagination.canLoadMore.not()) return
        pagination.currentPage += 1
        loadPage(pagination.currentPage)
    }

    private fun loadPage(page: Int) {
        if (pagination.isLoading) {
            // A load is already running, so the request is dropped; a page-1 request also clears
            // the refresh spinner, so the indicator does not stay stuck on.
            if (page == 1) _listState.value = _listState.value!!.copy(isRefreshing = false)
            return
        }
        if (page == 1) {
            requestJob?.cancel()
            pagination.refresh()
        } else {
            pagination.currentPage = page
        }
        onRequestItems()
    }

    private fun onRequestItems() {
        if (pagination.isLoading) return
        // This flag blocks overlapping requests until either the success path or onFailure clears
        // it.
        pagination.isLoading = true
        val footLoading = _listState.value!!.listFootLoading
        // The first page shows the pull-to-refresh indicator and keeps the footer as it is; later
        // pages show a loading footer instead.
        _listState.value = _listState.value!!.copy(
            isRefreshing = pagination.isFirstPage,
            listFootLoading = if (pagination.isFirstPage) footLoading
            else UiFootLoading(loading = true)
        )
        requestJob = viewModelScope.launch {
            try {
                val result = withContext(dispatchersProvider.io()) {
                    requestCrews(crewType, pagination.currentPage)
                }
                val (items, response) = result
                pagination.update(response)
                val currentItems = _listState.value!!.items
                _listState.value = _listState.value!!.copy(
                    isRefreshing = false,
                    listFootLoading = UiFootLoading(false, false, pagination.isEmpty, pagination.isEnd),
                    totals = response.totals,
                    // later pages only append crews that are not already listed
                    items = if (pagination.isFirstPage) items else {
                        // The result keeps the current order and drops duplicates. For example,
                        // current [A, B] plus fetched [B, C] gives [A, B, C].
                        currentItems + items.subtract(currentItems.toSet())
                    }
                )
                pagination.isLoading = false
            } catch (error: Exception) {
                onFailure(error)
            }
        }
    }

    private fun onFollowCrew(crewId: Long, follow: Boolean) {
        // A crew with a request still in flight is skipped, so repeated taps send only one
        // request.
        if (followIds.contains(crewId)) return
        followIds.add(crewId)
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestFollowCrew(followId = crewId, isFollowed = follow)
                }
                followIds.remove(crewId)
                _actionState.value = _actionState.value!!.copy(loading = false)
                val items = _listState.value!!.items.toMutableList()
                val position = items.indexOfFirst { it.id == crewId }
                // If the crew is no longer in the list, for example after a refresh replaced it,
                // the list is left unchanged.
                if (position < 0) return@launch
                items[position] = items[position].copy(followed = follow)
                _listState.value = _listState.value!!.copy(items = items)
            } catch (e: Exception) {
                followIds.remove(crewId)
                // On failure the list item keeps its old followed value; only the error is
                // reported.
                _actionState.value = _actionState.value!!.copy(loading = false, failure = Event(e))
            }
        }
    }

    private fun onFailure(failure: Throwable) {
        // The page is marked as failed and loading is cleared, so a Retry event can request
        // currentPage again.
        pagination.setFailure(true)
        pagination.isLoading = false
        _listState.value = _listState.value!!.copy(
            isRefreshing = false,
            listFootLoading = UiFootLoading(loadingFailed = true),
            failure = Event(failure)
        )
    }
}
