/*
 * Runs the screen that lists one crew member's videos, with a header about that person, paging,
 * multi-selection, a follow toggle and a filter switch. Every UI event enters through handleEvent
 * and lands in one of two state flows: the list state (header, items, totals, loading, checked
 * ids, filterMe) or the action state (header spinner, action spinner, snackbar). A valid Initial
 * event starts three things: the crew detail request, the first page request and a subscription to
 * the crew's video flow. Page requests only return pagination and drive loading state, while the
 * items always arrive through the subscribed flow in onNewVideoList. Initial must come first with
 * a positive id, since crewId stays 0 until then.
 */
package com.tornevia.android.bookbox.crewvideos

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.usecases.FollowVideoCrewUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoCrewDetailUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCelebrity
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.crewvideos.usecases.GetVideoListOfCrewUseCase
import com.tornevia.android.bookbox.crewvideos.usecases.RequestVideoListOfCrewUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt supplies an IO dispatcher plus the use cases, and every use case call that returns a value
 * directly is wrapped in withContext(ioDispatcher) so it leaves the main thread.
 */
@HiltViewModel
class CrewVideosViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestCrewUseCase: RequestVideoCrewDetailUseCase,
    private val followVideoCrewUseCase: FollowVideoCrewUseCase,
    private val getVideosUseCase: GetVideoListOfCrewUseCase,
    private val requestVideosUseCase: RequestVideoListOfCrewUseCase,
    private val uiMapper: UiVideoMapper,
) : BaseViewModel() {

    /**
     * Stays null until the detail request succeeds; Refresh and Retry treat null as a sign to
     * request the detail again instead of paging, and onFollowCrew does nothing while it is null.
     */
    private var crew: VideoCrew? = null
    /**
     * Zero means no valid Initial yet, so onToggleFilterMe ignores toggles until it is set.
     */
    private var crewId = 0L
    /**
     * Current filter flag, sent with every page request and copied into the list state each time
     * the flow emits.
     */
    private var filterMe = false

    private val _listState = MutableStateFlow(CrewVideosUiState())
    val listState = _listState.asStateFlow()
    /**
     * Empty string until the crew detail has loaded.
     */
    val officialUrl: String get() = crew?.officialUrl ?: ""
    var currentVideo: UiVideo? = null
    val currentVideoId: Long get() = currentVideo?.id ?: 0L

    private val _actionState = MutableStateFlow(CrewVideoListActionUiState())
    val actionState = _actionState.asStateFlow()

    val canLoadMore: Boolean get() = pagingState.canLoadMore
    /**
     * cachedJob holds the video flow subscription, filterMeJob the pending debounced reload,
     * requestJob the page request in flight.
     */
    private var cachedJob: Job? = null
    private var filterMeJob: Job? = null
    private var requestJob: Job? = null
    /**
     * Blocks a second follow request while one is still running.
     */
    private var isRequestFollow = false
    private var videos: List<VideoWithMark> = emptyList()
    private val pagingState = PagingState()
    /**
     * Mutable selection kept here; the list state receives a copy via toList, and checkedIds
     * exposes it read-only.
     */
    private val _checkedIds = mutableSetOf<Long>()
    val checkedIds: Set<Long> get() = _checkedIds


    /**
     * Action mode lasts exactly as long as at least one video is selected.
     */
    val isActionMode get() = _checkedIds.isNotEmpty()

    fun handleEvent(event: CrewVideosEvent) {
        when (event) {
            is CrewVideosEvent.Initial ->
                onInitial(event.crewId, event.crewName)
            is CrewVideosEvent.Refresh ->
                onRefresh()
            is CrewVideosEvent.Retry ->
                onRetry()
            is CrewVideosEvent.RequestMoreItems ->
                loadNextPage()
            is CrewVideosEvent.DestroyActionMode ->
                onDestroyActionMode()
            is CrewVideosEvent.ToggleSelection ->
                onToggleSelection(event.itemId)
            is CrewVideosEvent.ShowSnackbar ->
                _actionState.update {
                    it.copy(snackbarState = event.state)
                }
            is CrewVideosEvent.ToggleFollowCrew -> onFollowCrew()
            is CrewVideosEvent.FilterMe -> onToggleFilterMe(event.isChecked)
            is CrewVideosEvent.NewCrew -> onNewCrew(event.value)
        }
    }

    private fun onInitial(crewId: Long, crewName: String) {
        // A non-positive id marks paging as failed with NotFoundException, clears the items, keeps
        // only the given name in the header and shows a snackbar naming the bad id.
        if (crewId <= 0L) {
            pagingState.error(NotFoundException(), Pagination.empty())
            _listState.update {
                it.copy(
                    loadingState = pagingState.loadingState,
                    items = emptyList(),
                    celebrity = it.celebrity.copy(name = crewName)
                )
            }
            _actionState.update {
                it.copy(
                    listHeadLoading = false,
                    snackbarState = UiSnackbarState("无效的演职员ID($crewId)")
                )
            }
            return
        }
        // Repeating Initial with the same id starts none of the three loads again.
        if (crewId != this.crewId) {
            this.crewId = crewId
            onRequestCrew()
            loadPage(1)
            subscribeToVideosUpdate(filterMe)
        }
    }

    private fun onRequestCrew() {
        viewModelScope.launch {
            try {
                val crew = withContext(ioDispatcher){ requestCrewUseCase(crewId) }
                this@CrewVideosViewModel.crew = crew
                _listState.update {
                    it.copy(
                        celebrity = UiCelebrity(
                            id = crew.id,
                            name = crew.name,
                            subtitle = "",
                            avatar = crew.avatar,
                            intro = crew.intro,
                            isFollowing = crew.isFollowing,
                            officialUrl = crew.officialUrl
                        )
                    )
                }
            } catch (e: Exception) {
                // On failure crew stays null, so a later Refresh or Retry asks for the detail
                // again.
                _actionState.update {
                    it.copy(
                        listHeadLoading = false,
                        snackbarState = UiSnackbarState(
                            message = e.message.let {
                                // Falls back to a fixed message when the exception message is null
                                // or empty.
                                if (it.isNullOrEmpty()) "出了些问题(exception.msg is empty)"
                                else it
                            }
                        )

                    )
                }
            }
        }
    }

    /**
     * 订阅视频列表，其内容将被随时更新到相关UI
     */
    private fun subscribeToVideosUpdate(filterMe: Boolean) {
        // Only one subscription may feed onNewVideoList; without the cancel, the old and new
        // filter flows would both push lists.
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            getVideosUseCase(crewId, filterMe)
                .catch {
                    _actionState.update { sate ->
                        sate.copy(
                            snackbarState = UiSnackbarState(
                                message = it.message.let { msg ->
                                    if (msg.isNullOrEmpty()) "出了些问题(exception.msg is empty)"
                                    else msg
                                }
                            )
                        )
                    }
                }.collect {
                    onNewVideoList(it)
                }
        }
    }

    private fun onNewVideoList(items: List<VideoWithMark>) {
        videos = items
        _listState.update {
            it.copy(
                loadingState = if (pagingState.loadingState is LoadingState.Success) {
                    LoadingState.Success(isEmpty = items.isEmpty())
                } else {
                    it.loadingState
                },
                totals = if (items.isEmpty()) 0 else it.totals,
                items = items.map(uiMapper::mapToView),
                filterMe = filterMe
            )
        }
    }

    private fun onRefresh() {
        // With no crew detail yet, only the detail is requested and no page is loaded.
        if (crew == null) onRequestCrew()
        else loadPage(1)
    }

    private fun onRetry() {
        if (crew == null) onRequestCrew()
        else loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        if (canLoadMore) {
            // A current page of 2 loads page 3, and only if PagingState reports more is available.
            loadPage(pagingState.currentPage + 1)
        }
    }

    private fun loadPage(curPage: Int) {
        // One request at a time: while pagingState is loading, any further call is dropped,
        // except a first-page load.
        if (pagingState.isLoading && curPage != 1) return
        // A new first-page load cancels the request in flight, so a stale response cannot
        // overwrite the fresh one.
        if (curPage == 1) requestJob?.cancel()
        pagingState.loadPage(curPage)
        _actionState.update {
            // The header spinner is used only for the first page.
            it.copy(listHeadLoading = pagingState.isFirstPage())
        }
        _listState.update {
            it.copy(
                loadingState = if (pagingState.isFirstPage()) it.loadingState
                else LoadingState.Loading
            )
        }
        requestJob = viewModelScope.launch {
            try {
                // The page number is read from pagingState after loadPage(curPage), and the
                // boolean marks a first-page load; the first result component is discarded because
                // the items come from the flow.
                val (_, pagination) = withContext(ioDispatcher) { requestVideosUseCase(crewId, filterMe, (curPage == 1), pagingState.currentPage) }
                pagingState.success(pagination)
                _listState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        totals = pagination.totals
                    )
                }
                _actionState.update {
                    it.copy(listHeadLoading = false)
                }
            } catch (e: Exception) {
                // Rethrowing cancellation keeps a cancelled request from recording an error or
                // showing a snackbar.
                if (e is CancellationException) throw e
                pagingState.error(e)
                _listState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                    )
                }
                _actionState.update {
                    it.copy(
                        listHeadLoading = false,
                        snackbarState = UiSnackbarState(
                            message = e.message.let {
                                if (it.isNullOrEmpty()) "出了些问题(exception.msg is empty)"
                                else it
                            }
                        )
                    )
                }
            }
        }
    }

    private fun onDestroyActionMode() {
        // Clearing the set also ends action mode, because isActionMode only checks that the set is
        // not empty.
        _checkedIds.clear()
        _listState.update {
            it.copy(checkedIds = emptyList())
        }
    }

    private fun onToggleSelection(videoId: Long) {
        if (_checkedIds.contains(videoId)) _checkedIds.remove(videoId)
        else _checkedIds.add(videoId)
        _listState.update {
            it.copy(checkedIds = _checkedIds.toList())
        }
    }

    /**
     * 切换演职员跟随状态
     */
    private fun onFollowCrew() {
        if (crew == null || isRequestFollow) return
        isRequestFollow = true

        // pre-update UI
        _actionState.update { action ->
            action.copy(actionLoading = true)
        }
        viewModelScope.launch {
            try {
                // request params
                val newFollowFlag = !crew!!.isFollowing
                // call useCase
                withContext(ioDispatcher) { followVideoCrewUseCase(crew!!, newFollowFlag) }
                isRequestFollow = false
                // update local crew data
                crew = crew!!.copy(isFollowing = newFollowFlag)
                _listState.update { list ->
                    list.copy(celebrity = list.celebrity.copy(isFollowing = newFollowFlag))
                }
                _actionState.update { action ->
                    action.copy(actionLoading = false)
                }
            } catch (e: Exception) {
                // The guard is reset on both paths, so a failed request does not block the next
                // one.
                isRequestFollow = false
                _actionState.update { action ->
                    action.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(
                            message = e.message ?: "出了些问题(exception.msg is empty)"
                        )

                    )
                }
            }
        }
    }

    private fun onToggleFilterMe(isChecked: Boolean) {
        // The check compares against the flag last published in list state, which changes only
        // when the flow emits a new list.
        if (crewId > 0L && isChecked != _listState.value.filterMe) {
            _actionState.update {
                it.copy(listHeadLoading = true)
            }
            filterMe = isChecked
            // The flow is switched to the new filter right away, while the page reload below
            // waits.
            subscribeToVideosUpdate(isChecked)
            filterMeJob?.cancel()
            // wait briefly so that rapid toggles only trigger one reload
            filterMeJob = viewModelScope.launch {
                // Each toggle cancels the pending job, so only the last toggle within 300 ms calls
                // loadPage(1).
                delay(300L)
                loadPage(1)
            }
        }
    }

    private fun onNewCrew(value: VideoCrew) {
        // Only avatar, intro and official URL are taken over; if the crew is still null it stays
        // null, yet the header is still updated.
        crew = crew?.copy(
            avatar = value.avatar,
            intro = value.intro,
            officialUrl = value.officialUrl
        )
        _listState.update {
            it.copy(
                celebrity = it.celebrity.copy(
                    avatar = value.avatar,
                    intro = value.intro,
                    officialUrl = value.officialUrl
                )
            )
        }
    }


}
