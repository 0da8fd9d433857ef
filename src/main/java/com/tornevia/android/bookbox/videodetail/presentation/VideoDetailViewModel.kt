/*
 * Drives the video detail screen. The view sends events to handleEvent, which routes them to
 * handlers that launch coroutines in viewModelScope, run use cases on the IO dispatcher and
 * publish results by copying the current value of one of three LiveData states (list, action,
 * menu). A successful remote video request does not render its own result; it re-reads the video
 * through getVideo, and onNewVideo stores that as videoDetail and rebuilds the list state. Flows
 * for the mark, reviews and excerpts are collected in jobs tied to the current videoId. Loading
 * flags allow only one request of each kind at a time, and success flags let Retry re-run only the
 * secondary requests that failed.
 */
package com.tornevia.android.bookbox.videodetail.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.model.ResourceLink
import com.tornevia.android.bookbox.common.domain.model.ResourceTag
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithDetails
import com.tornevia.android.bookbox.common.domain.usecases.GetRefreshPlatformRatingPromptFlag
import com.tornevia.android.bookbox.common.domain.usecases.GetUserExcerptOfVideo
import com.tornevia.android.bookbox.common.domain.usecases.GetUserReviewsOfVideo
import com.tornevia.android.bookbox.common.domain.usecases.GetVideo
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowVideo
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideo
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoStatistics
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideolistContainVideo
import com.tornevia.android.bookbox.common.domain.usecases.SetRefreshPlatformRatingPromptFlag
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiDetailState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiResourceStatisticsMapper
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiReviewMapper
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoDetailMapper
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoExcerptMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.videodetail.usecases.GetVideoMark
import com.tornevia.android.bookbox.videodetail.usecases.RefreshPlatformRating
import com.tornevia.android.bookbox.videodetail.usecases.RequestDeleteVideo
import com.tornevia.android.bookbox.videodetail.usecases.RequestReviews
import com.tornevia.android.bookbox.videodetail.usecases.RequestVideoExcerpt
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

class VideoDetailViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val uiVideoDetailMapper: UiVideoDetailMapper,
    private val uiResourceStatisticsMapper: UiResourceStatisticsMapper,
    private val uiVideoExcerptMapper: UiVideoExcerptMapper,
    private val uiReviewMapper: UiReviewMapper,
    private val getVideo: GetVideo,
    private val requestVideo: RequestVideo,
    private val getVideoMark: GetVideoMark,
    private val requestVideolistContainVideo: RequestVideolistContainVideo,
    private val requestFollowVideo: RequestFollowVideo,
    private val requestStatistics: RequestVideoStatistics,
    private val requestReviews: RequestReviews,
    private val requestExcerpt: RequestVideoExcerpt,
    private val getReviews: GetUserReviewsOfVideo,
    private val getExcerpts: GetUserExcerptOfVideo,
    private val requestDeleteVideo: RequestDeleteVideo,
    private val refreshPlatformRating: RefreshPlatformRating,
    private val getRefreshPlatformRatingPromptFlag: GetRefreshPlatformRatingPromptFlag,
    private val setRefreshPlatformRatingPromptFlag: SetRefreshPlatformRatingPromptFlag,
) : ViewModel() {
    /**
     * Starts at 0, which every id guard treats as no video; onInitial rejects non-positive ids
     * before assigning, so this only becomes positive through a valid Initial event.
     */
    private var videoId = 0L
    /**
     * Set only from the remote response in onRequestVideo, then written into the menu state and
     * into each list state rebuild; it stays false until the first remote success, so an earlier
     * render from getVideo shows the non-owner state.
     */
    private var isOwner = false
    /**
     * Assigned only in onNewVideo; onShowDialog and onNewVideoMark check isInitialized first, but
     * the public getters do not and throw UninitializedPropertyAccessException if read before the
     * first video arrives.
     */
    private lateinit var videoDetail: VideoWithDetails
    /**
     * Holds only the three flow collectors; the one-shot request coroutines are not tracked here
     * and are not cancelled when the id changes.
     */
    private val subscriptionJobs = mutableListOf<Job>()

    /**
     * Each flag blocks re-entry for one kind of request: it is set before launching and cleared on
     * both the success and the failure path. actionLoading is shared by delete and platform-rating
     * refresh, so while one runs the other is ignored.
     */
    private var listLoading = false
    private var actionLoading = false
    private var followLoading = false
    private var refreshCollectionsLoading = false

    /**
     * Record whether the last attempt of each secondary request succeeded, for onRetry to skip the
     * ones already loaded; they start false and are not reset when the id changes.
     */
    private var statisticsSuccess: Boolean = false
    private var reviewSuccess: Boolean = false
    private var excerptSuccess: Boolean = false

    /**
     * Every update reads the current value with !! and copies it, which relies on init having
     * seeded all three; setting .value means updates must happen on the main thread.
     */
    private val _listState = MutableLiveData<VideoDetailListState>()
    private val _actionState = MutableLiveData<VideoDetailActionState>()
    private val _menuState = MutableLiveData<VideoDetailMenuState>()

    val listState: LiveData<VideoDetailListState>
        get() = _listState

    val actionState: LiveData<VideoDetailActionState>
        get() = _actionState

    val menuState: LiveData<VideoDetailMenuState>
        get() = _menuState

    /**
     * Seeds each state with its default instance so the later copy calls never meet null.
     */
    init {
        _listState.value = VideoDetailListState()
        _actionState.value = VideoDetailActionState()
        _menuState.value = VideoDetailMenuState()
    }

    /**
     * Single entry point from the view; the five dialog events share onShowDialog and differ only
     * in the enum value they pass.
     */
    fun handleEvent(event: VideoDetailEvent) {
        when (event) {
            is VideoDetailEvent.Initial -> onInitial(event.id)
            is VideoDetailEvent.Retry -> onRetry()
            is VideoDetailEvent.RefreshCached -> onRefreshCachedVideo()
            is VideoDetailEvent.RefreshCollections -> onRefreshCollections()
            is VideoDetailEvent.FollowVideo -> onFollowVideo()
            is VideoDetailEvent.DeleteVideo -> onDeleteVideo()
            is VideoDetailEvent.RefreshPlatformRating -> onRefreshPlatformRating()
            is VideoDetailEvent.ShowRefreshPlatformRatingPrompt -> onShowRefreshPlatformRatingPrompt()
            is VideoDetailEvent.ShowAddToVideolistDialog -> onShowDialog(VideoDetailActionState.Dialog.ADD_TO_VIDEOLIST)
            is VideoDetailEvent.ShowPrimaryActionDialog -> onShowDialog(VideoDetailActionState.Dialog.PRIMARY_ACTION)
            is VideoDetailEvent.ShowTagEditor -> onShowDialog(VideoDetailActionState.Dialog.TAG_EDITOR)
            is VideoDetailEvent.ShowLinkEditor -> onShowDialog(VideoDetailActionState.Dialog.LINK_EDITOR)
            is VideoDetailEvent.ShowEditVideoDialog -> onShowDialog(VideoDetailActionState.Dialog.EDIT_VIDEO)
        }
    }

    /**
     * Reads the lateinit videoDetail, so this is valid only after a video has loaded, as are
     * videoTag and videoLink below.
     */
    val videoMark: VideoMark
        get() = videoDetail.mark

    val videoTag: ResourceTag
        get() = videoDetail.run {
            // Sends only tag names, e.g. tags named A and B become the list "A", "B", together
            // with the video type and id.
            ResourceTag(ResourceType.VIDEO, video.id, tag.map { it.name })
        }

    val videoLink: ResourceLink
        get() = videoDetail.run {
            ResourceLink(ResourceType.VIDEO, video.id, video.links)
        }

    /**
     * Updates the field and the menu state together; the list state picks up the new flag only on
     * the next onNewVideo.
     */
    private fun setOwner(value: Boolean) {
        isOwner = value
        _menuState.value = _menuState.value!!.copy(
            isOwner = isOwner
        )
    }

    private fun onInitial(id: Long) {
        // A non-positive id sets NOT_FOUND with empty detail and posts an error event, then
        // returns without touching videoId, so collectors for an earlier valid id keep running.
        if (id <= 0L) {
            _listState.value = _listState.value!!.copy(
                detail = emptyList(),
                state = UiDetailState.NOT_FOUND,
            )
            _actionState.value = _actionState.value!!.copy(
                error = Event(Throwable("无效的影片ID"))
            )
            return
        }
        // This runs only when the id changes, so re-sending Initial with the same id (for example
        // after a configuration change) does not start duplicate requests or a second set of flow
        // collectors. Sending a different id cancels the collectors for the old id and launches
        // new ones.
        if (videoId != id) {
            videoId = id
            subscriptionJobs.forEach { it.cancel() }
            subscriptionJobs.clear()
            // The stored copy is read first so it can appear at once; the remote request then
            // refreshes it, and the statistics, reviews and excerpt requests run alongside before
            // the three collectors start.
            onRefreshCachedVideo()
            onRequestVideo()
            onRequestVideoStatistics()
            onRequestReviews()
            onRequestExcerpt()
            subscribeVideoMark()
            subscribeReviews()
            subscribeExcerpt()
        }
    }

    /**
     * The video request is re-sent on every retry, though its listLoading guard still applies; the
     * others only if their last attempt failed. With statistics succeeded, reviews failed and
     * excerpt succeeded, only onRequestVideo and onRequestReviews run.
     */
    private fun onRetry() {
        onRequestVideo()
        if (!statisticsSuccess) onRequestVideoStatistics()
        if (!reviewSuccess) onRequestReviews()
        if (!excerptSuccess) onRequestExcerpt()
    }

    private fun onRequestVideo() {
        if (listLoading) return
        listLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)

        viewModelScope.launch {
            try {
                // The returned details supply only the owner flag; the rendered detail comes from
                // getVideo in onRefreshCachedVideo after this returns.
                val videoDetails = withContext(dispatchersProvider.io()) {
                    requestVideo(videoId)
                }
                // Set before the refresh so that the rebuilt list state carries the new owner
                // flag.
                setOwner(videoDetails.video.isOwner)
                listLoading = false
                _actionState.value = _actionState.value!!.copy(loading = false)
                onRefreshCachedVideo()
            } catch (e: Exception) {
                listLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    error = Event(e)
                )
                // NotFoundException maps to NOT_FOUND and any other exception to FAILURE; only the
                // state field changes, so detail rows from an earlier render are kept.
                _listState.value = _listState.value!!.copy(
                    state = when (e) {
                        is NotFoundException -> UiDetailState.NOT_FOUND
                        else -> UiDetailState.FAILURE
                    }
                )
            }
        }
    }

    /**
     * Runs requestVideolistContainVideo for the current id and, on success, re-reads the video so
     * the detail is rebuilt.
     */
    private fun onRefreshCollections() {
        if (refreshCollectionsLoading) return
        refreshCollectionsLoading = true
        // Uses the same loading flag in action state as the video and follow requests, so
        // whichever finishes first clears the indicator even if another is still running.
        _actionState.value = _actionState.value!!.copy(loading = true)

        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestVideolistContainVideo(videoId)
                }
                refreshCollectionsLoading = false
                _actionState.value = _actionState.value!!.copy(loading = false)
                onRefreshCachedVideo()
            } catch (e: Exception) {
                refreshCollectionsLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    error = Event(e)
                )
            }
        }
    }

    /**
     * Success posts a DELETE_VIDEO event and leaves the list state untouched; what happens next is
     * up to the observer of actionState.
     */
    private fun onDeleteVideo() {
        if (actionLoading) return
        actionLoading = true
        _actionState.value = _actionState.value!!.copy(actionLoading = true)

        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestDeleteVideo(videoId)
                }
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(
                    actionLoading = false,
                    success = Event(VideoDetailActionState.Success.DELETE_VIDEO)
                )
            } catch (e: Exception) {
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(
                    actionLoading = false,
                    error = Event(e)
                )
            }
        }
    }

    /**
     * There is no success event and no re-read of the video here, only the loading indicator and
     * an error event on failure.
     */
    private fun onFollowVideo() {
        if (followLoading) return
        followLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)

        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestFollowVideo(videoId)
                }
                followLoading = false
                _actionState.value = _actionState.value!!.copy(loading = false)
            } catch (e: Exception) {
                followLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    error = Event(e)
                )
            }
        }
    }

    /**
     * No loading guard, so repeated calls can overlap and the last one to finish writes the
     * statistics.
     */
    private fun onRequestVideoStatistics() {
        if (videoId <= 0L) return

        viewModelScope.launch {
            try {
                val statistics = withContext(dispatchersProvider.io()) {
                    requestStatistics(videoId)
                }
                statisticsSuccess = true
                _listState.value = _listState.value!!.copy(
                    statistics = uiResourceStatisticsMapper.mapToView(statistics)
                )
            } catch (e: Exception) {
                // A failure also clears the shared loading indicator and posts an error;
                // statisticsSuccess stays false so Retry asks again.
                statisticsSuccess = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    error = Event(e)
                )
            }
        }
    }

    private fun onRequestReviews() {
        if (videoId <= 0L) return

        viewModelScope.launch {
            try {
                val reviews = withContext(dispatchersProvider.io()) {
                    requestReviews(videoId)
                }
                reviewSuccess = true
                _listState.value = _listState.value!!.copy(
                    reviews = reviews.map { uiReviewMapper.mapToVideoReviewView(it) }
                )
            } catch (e: Exception) {
                reviewSuccess = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    error = Event(e)
                )
            }
        }
    }

    /**
     * The result of requestExcerpt is not used; excerpts reach the list only through the
     * subscribeExcerpt collector.
     */
    private fun onRequestExcerpt() {
        if (videoId <= 0L) return

        viewModelScope.launch {
            try {
                // Waits 100 ms before the request; the delay runs on viewModelScope's dispatcher,
                // before the switch to IO.
                delay(100)
                withContext(dispatchersProvider.io()) {
                    requestExcerpt(videoId)
                }
                excerptSuccess = true
            } catch (e: Exception) {
                excerptSuccess = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    error = Event(e)
                )
            }
        }
    }

    private fun onRefreshPlatformRating() {
        if (actionLoading) return
        actionLoading = true
        _actionState.value = _actionState.value!!.copy(actionLoading = true)

        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    refreshPlatformRating(videoId)
                }
                actionLoading = false
                // The re-read is launched before the success event is posted, so observers may see
                // the event before the rebuilt detail.
                onRefreshCachedVideo()
                _actionState.value = _actionState.value!!.copy(
                    actionLoading = false,
                    success = Event(VideoDetailActionState.Success.REFRESH_PLATFORM_RATING)
                )
            } catch (e: Exception) {
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(
                    actionLoading = false,
                    error = Event(e)
                )
            }
        }
    }

    /**
     * getVideo is called on viewModelScope's dispatcher, not the IO one; a null result means there
     * is nothing to show and leaves every state unchanged.
     */
    private fun onRefreshCachedVideo() {
        viewModelScope.launch {
            val videoDetail = getVideo(videoId)
            if (videoDetail != null) {
                onNewVideo(videoDetail)
            }
        }
    }

    private fun subscribeVideoMark() {
        if (videoId <= 0L) return
        // The job is added to subscriptionJobs so an id change can cancel it; after catch handles
        // an upstream error the flow completes, and the collector does not restart until onInitial
        // gets a new id.
        subscriptionJobs += viewModelScope.launch {
            getVideoMark(videoId)
                .catch {
                    _actionState.value = _actionState.value!!.copy(error = Event(it))
                }
                .collect {
                    onNewVideoMark(it)
                }
        }
    }

    private fun subscribeReviews() {
        if (videoId <= 0L) return
        // Each emitted list replaces the reviews in the list state, the same field
        // onRequestReviews writes, so whichever writes last is shown.
        subscriptionJobs += viewModelScope.launch {
            getReviews(videoId)
                .catch {
                    _actionState.value = _actionState.value!!.copy(error = Event(it))
                }
                .collect { reviews ->
                    _listState.value = _listState.value!!.copy(
                        reviews = reviews.map { uiReviewMapper.mapToVideoReviewView(it) }
                    )
                }
        }
    }

    private fun subscribeExcerpt() {
        if (videoId <= 0L) return
        // Every emission maps each excerpt to its view model and replaces the whole excerpts
        // field.
        subscriptionJobs += viewModelScope.launch {
            getExcerpts(videoId)
                .catch {
                    _actionState.value = _actionState.value!!.copy(error = Event(it))
                }
                .collect { excerpts ->
                    _listState.value = _listState.value!!.copy(
                        excerpts = excerpts.map { uiVideoExcerptMapper.mapToExcerptView(it) }
                    )
                }
        }
    }

    /**
     * Marks that arrive before the first video are dropped; otherwise the mark is merged into a
     * copy of videoDetail and the list state is rebuilt.
     */
    private fun onNewVideoMark(mark: VideoMark) {
        if (::videoDetail.isInitialized) {
            videoDetail = videoDetail.copy(mark = mark)
            onNewVideo(videoDetail)
        }
    }

    /**
     * Every call sets SUCCESS, so a later successful read replaces an earlier FAILURE or NOT_FOUND
     * state.
     */
    private fun onNewVideo(videoDetail: VideoWithDetails) {
        this.videoDetail = videoDetail
        _listState.value = _listState.value!!.copy(
            title = videoDetail.video.title,
            isOwner = isOwner,
            detail = uiVideoDetailMapper.mapToView(videoDetail),
            state = UiDetailState.SUCCESS,
        )
    }

    /**
     * Dialog events are ignored until a video has loaded; the dialog is wrapped in Event like the
     * other one-off signals.
     */
    private fun onShowDialog(dialog: VideoDetailActionState.Dialog) {
        if (!::videoDetail.isInitialized) return
        _actionState.value = _actionState.value!!.copy(
            dialog = Event(dialog)
        )
    }

    /**
     * While the stored flag is false, shows the prompt and sets the flag to true; once the flag is
     * true, every later call skips the prompt and starts the refresh directly.
     */
    private fun onShowRefreshPlatformRatingPrompt() {
        if (getRefreshPlatformRatingPromptFlag()) {
            onRefreshPlatformRating()
        } else {
            _actionState.value = _actionState.value!!.copy(
                dialog = Event(VideoDetailActionState.Dialog.REFRESH_PLATFORM_RATING_PROMPT)
            )
            setRefreshPlatformRatingPromptFlag(true)
        }
    }

    /**
     * Reads lateinit videoDetail, so it throws if no video has loaded yet; the same holds for
     * getDesc and getVideoMetadata.
     */
    fun getAllCrew(): List<VideoCrew> {
        return videoDetail.crew
    }

    fun getDesc(): String {
        return videoDetail.video.desc
    }

    /**
     * The title pair is always first; every other pair is added only when its field is non-blank
     * or non-empty, in this fixed order.
     */
    fun getVideoMetadata(): List<Pair<String, String>> {
        val video = videoDetail.video
        val metadata = mutableListOf("片名:" to video.title)
        if (video.originalName.isNotBlank()) metadata.add("原名:" to video.originalName)
        if (video.alias.isNotBlank()) metadata.add("又名:" to video.alias)
        // List fields are joined with "/", e.g. directors A and B give "A/B".
        if (video.director.isNotEmpty()) metadata.add("导演:" to video.director.joinToString("/"))
        if (video.writer.isNotEmpty()) metadata.add("编剧:" to video.writer.joinToString("/"))
        if (video.cast.isNotEmpty()) metadata.add("主演:" to video.cast.joinToString("/"))
        if (video.publishTime.isNotBlank()) metadata.add("上映:" to video.publishTime)
        if (video.duration.isNotBlank()) metadata.add("片长:" to video.duration)
        // Commas in the country string become " / ", e.g. "A,B" gives "A / B".
        if (video.country.isNotBlank()) metadata.add("地区:" to video.country.replace(",", " / "))
        if (video.language.isNotBlank()) metadata.add("语言:" to video.language)
        return metadata
    }
}
