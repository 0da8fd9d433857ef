/*
 * Backs the video detail screen by merging cached data, network refreshes and local data streams
 * into one VideoDetailUiState flow that the UI observes. handleEvent is the single entry point: an
 * Initial event with a new id starts one collector per local stream (mark, watching times,
 * reviews, excerpts, relevant subjects, images, series) and then fires the matching network
 * requests. Most requests do not write their results to state themselves; what they fetch reaches
 * the screen through the subscribed streams, and a few (video metadata, excerpt count, series menu
 * flag) update state directly. Each request keeps its own ApiRequestState, so a second call while
 * LOADING is ignored and Retry re-runs only failed requests. Every failure is shown as a snackbar.
 */
package com.tornevia.android.bookbox.videodetail

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.ApiRequestState
import com.tornevia.android.bookbox.common.domain.model.ReviewEditorData
import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.domain.model.UserTimerConfigData
import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithDetails
import com.tornevia.android.bookbox.common.domain.usecases.GetCurrentUserUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetRelevantSubjectListUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserExcerptOfVideo
import com.tornevia.android.bookbox.common.domain.usecases.GetUserReviewOfVideo
import com.tornevia.android.bookbox.common.domain.usecases.GetVideoUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestRelevantSubjectListUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideo
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoDetailMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.serieseditor.SeriesEditorData
import com.tornevia.android.bookbox.videodetail.usecases.GetSeriesOfVideoUseCase
import com.tornevia.android.bookbox.videodetail.usecases.GetVideoImagesUseCase
import com.tornevia.android.bookbox.videodetail.usecases.GetVideoMarkUseCase
import com.tornevia.android.bookbox.videodetail.usecases.RequestResetParseVideoUseCase
import com.tornevia.android.bookbox.videodetail.usecases.RequestVideoExcerpt
import com.tornevia.android.bookbox.videodetail.usecases.RequestVideoImagesUseCase
import com.tornevia.android.bookbox.videodetail.usecases.RequestVideoReviews
import com.tornevia.android.bookbox.videodetail.usecases.RequestVideoSeriesUseCase
import com.tornevia.android.bookbox.videoposter.VideoPosterData
import com.tornevia.android.bookbox.watchingtime.usecases.GetWatchingTimeList
import com.tornevia.android.bookbox.watchingtime.usecases.RequestWatchingTimeList
import com.tornevia.android.bookbox.common.domain.model.WatchingTime
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import com.tornevia.android.bookbox.common.utils.Utils
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Use cases come in get/request pairs: a get use case yields a stream or cached value, and its
 * request partner triggers a network fetch. Request calls run on ioDispatcher via withContext,
 * while state updates happen back in viewModelScope.
 */
@HiltViewModel
class VideoDetailViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val uiVideoDetailMapper: UiVideoDetailMapper,
    private val getCurrentUser: GetCurrentUserUseCase,
    private val getVideo: GetVideoUseCase,
    private val requestVideo: RequestVideo,
    private val getMark: GetVideoMarkUseCase,
    private val getReviews: GetUserReviewOfVideo,
    private val getExcerpts: GetUserExcerptOfVideo,
    private val requestReviewsUseCase: RequestVideoReviews,
    private val requestExcerptUseCase: RequestVideoExcerpt,
    private val resetParseVideoUseCase: RequestResetParseVideoUseCase,
    private val saveUserTimerConfigUseCase: SaveUserTimerConfigUseCase,
    private val getRelevantSubjectUseCase: GetRelevantSubjectListUseCase,
    private val requestRelevantSubjectUseCase: RequestRelevantSubjectListUseCase,
    private val requestVideoImagesUseCase: RequestVideoImagesUseCase,
    private val getImagesUseCase: GetVideoImagesUseCase,
    private val getVideoSeriesUseCase: GetSeriesOfVideoUseCase,
    private val requestSeriesOfVideoUseCase: RequestVideoSeriesUseCase,
    private val getWatchingTimeListUseCase: GetWatchingTimeList,
    private val requestWatchingTimeListUseCase: RequestWatchingTimeList
) : BaseViewModel() {

    /**
     * Taken from the network result in onRequestVideo and forced onto every cached video in
     * onNewVideo, so it overrides whatever ownership the cache holds; it stays false until the
     * first successful fetch.
     */
    var isOwner: Boolean = false
    private var isVip: Boolean = false
    /**
     * Zero means no video is bound yet; every request and subscribe method returns early for ids
     * of zero or below, and onInitial compares against it to skip repeated Initial events.
     */
    private var videoId: Long = 0
    /**
     * Set only by onNewVideo. isReady and poserIsReady check isInitialized, but seriesData and
     * onShowTimerDialog read it directly, so they throw UninitializedPropertyAccessException if
     * called before any cached video has arrived.
     */
    private lateinit var videoDetail: VideoWithDetails
    /**
     * Latest mark from the mark stream, kept apart from videoDetail because the mark may arrive
     * before or after the video itself; onNewVideo merges it in either way.
     */
    private var videoMark: VideoMark? = null
    private var review: RichReview? = null
    /**
     * Re-entry guard for the reset-parse action, mirrored into uiState.actionLoading for the UI.
     */
    private var actionLoading = false
    private val _uiState = MutableStateFlow(VideoDetailUiState())
    private var dataIsReady: Boolean = true

    /**
     * Every request starts as FAILURE rather than idle, so onRetry treats requests that never ran
     * as failed. onRetry checks the video, review, excerpt, relevant and watching-time states; the
     * image and series states are only used as LOADING guards.
     */
    private var detailRequest = ApiRequestState.FAILURE
    private var reviewRequest = ApiRequestState.FAILURE
    private var excerptRequest = ApiRequestState.FAILURE
    private var relevantRequest = ApiRequestState.FAILURE
    private var imagesRequest = ApiRequestState.FAILURE
    private var seriesRequest = ApiRequestState.FAILURE
    private var watchingTimeRequest = ApiRequestState.FAILURE
    /**
     * Poster URLs from the image stream. The three fields below are set by the avatar and poster
     * click events and read back together through previewImagesData.
     */
    private var posters: List<String> = emptyList()
    private var currentPreviewImages: List<String> = emptyList()
    private var selectedImage: String = ""

    // Series menu is offered only while the video has no series yet
    private var showSeriesMenu: Boolean = false

    /**
     * Follows the current user for the lifetime of viewModelScope; a null user counts as not VIP.
     */
    init {
        viewModelScope.launch {
            getCurrentUser().collectLatest { user ->
                isVip = user?.isVip() ?: false
            }
        }
    }

    val uiState: StateFlow<VideoDetailUiState>
        get() = _uiState.asStateFlow()

    /**
     * Needs both a cached video in memory and a successful network fetch in this session, so a
     * cached video alone does not enable the more-action menu.
     */
    fun isReady() = this::videoDetail.isInitialized && detailRequest == ApiRequestState.SUCCESS

    /**
     * A review id of 0 is sent when the user has no review of this video.
     */
    val reviewEditorData
        get() = ReviewEditorData(
            ResourceType.VIDEO, videoId, review?.id ?: 0
        )


    val crewItems: List<VideoCrew> get() = _uiState.value.data.crew

    fun handleEvent(event: VideoDetailEvent) {
        when (event) {
            is VideoDetailEvent.Initial -> onInitial(event.id)
            is VideoDetailEvent.Retry -> onRetry()
            is VideoDetailEvent.Refresh -> onRefresh()
            is VideoDetailEvent.ResetParse -> onResetParseVideo()
            is VideoDetailEvent.DismissSnackbar -> _uiState.update { it.copy(snackbar = null) }
            is VideoDetailEvent.ShowTimer -> onShowTimerDialog()
            is VideoDetailEvent.ShowMoreAction -> _uiState.update {
                // The more-action menu opens only when isReady holds; otherwise the flag is set to
                // false.
                it.copy(
                    showMoreAction = isReady()
                )
            }
            is VideoDetailEvent.DismissMoreAction -> _uiState.update { it.copy(showMoreAction = false) }
            is VideoDetailEvent.AfterShowTimer -> _uiState.update { it.copy(showTimer = false) }
            is VideoDetailEvent.ShowSnackbar -> _uiState.update { it.copy(snackbar = event.state) }
            is VideoDetailEvent.ShowPrimaryAction -> onShowPrimaryAction()
            is VideoDetailEvent.DismissPrimaryAction -> onDismissPrimaryAction()
            is VideoDetailEvent.ClickAvatar -> {
                // The avatar preview is a one-image list with that image selected.
                currentPreviewImages = listOf(_uiState.value.data.avatar)
                selectedImage = _uiState.value.data.avatar
            }
            is VideoDetailEvent.ClickPoster -> {
                // A poster tap previews every poster, starting at the tapped one.
                currentPreviewImages = posters
                selectedImage = event.image
            }
            is VideoDetailEvent.ClickAllPoster -> {
                currentPreviewImages = posters
                selectedImage = ""
            }
            is VideoDetailEvent.RefreshSeries -> onRequestSeries()
            is VideoDetailEvent.RefreshCached -> onRefreshCachedVideo()
        }
    }

    val relevantSubjectList
        get() = _uiState.value.relevant

    /*video poster function region */
    fun poserIsReady() = this::videoDetail.isInitialized
    /**
     * Copies the current state fields at the moment of reading; later state changes are not
     * reflected in the returned object.
     */
    internal val posterData
        get() = _uiState.value.run {
            VideoPosterData(
                data,
                marked,
                heatMapStartDate,
                heatMapEndDate,
                heatMapFirstVisibleMonth,
                heatMapItems,
                completedCount,
                excerptCount,
                reviewCount,
                totalDuration,
            )
        }

    /**
     * toSet keeps first-occurrence order, so duplicates are dropped without reordering, e.g. [a,
     * b, a] becomes [a, b].
     */
    val previewImagesData: Pair<List<String>, String>
        get() = Pair(currentPreviewImages.toSet().toList(), selectedImage)
    /**
     * Reads videoDetail without an isInitialized check, so it must only be used once a video has
     * loaded.
     */
    val seriesData
        get() = SeriesEditorData(
            name = this.videoDetail.video.title,
            avatar = this.videoDetail.video.avatar,
            desc = this.videoDetail.video.desc,
            type = this.videoDetail.video.type,
            videoId = this.videoId
        )

    /**
     * Repeated Initial events for the same id do nothing, so a screen can send Initial on every
     * start without refetching. The cached video is shown first, and the collectors are started
     * before the requests below.
     */
    private fun onInitial(id: Long) {
        if (videoId != id) {
            videoId = id
            onRefreshCachedVideo()
            subscribeVideoMark()
            subscribeWatchingTime()
            subscribeReviews()
            subscribeVideoExcerpt()
            subscribeRelevantSubject()
            subscribeImages()
            subscribeSeries()

            // Posters are not requested here, because they need the tmdb id and video type that
            // only onRequestVideo learns.
            onRequestVideo()
            onRequestWatchingTime()
            onRequestReview()
            onRequestVideoExcerpt()
            onRequestRelevantSubject()
            onRequestSeries()
        }
    }

    /**
     * showSeriesMenu is copied from the last successful series request at the moment the menu
     * opens; later changes to it need another ShowPrimaryAction.
     */
    private fun onShowPrimaryAction() {
        _uiState.update { it.copy(showPrimaryAction = true, showSeriesMenu = showSeriesMenu) }
    }

    private fun onDismissPrimaryAction() {
        _uiState.update { it.copy(showPrimaryAction = false) }
    }

    /**
     * Saves a timer config for this video that starts now with zero elapsed time, then raises
     * showTimer. The UI is expected to send AfterShowTimer to lower the flag again. A failed save
     * raises a snackbar and leaves showTimer unchanged.
     */
    private fun onShowTimerDialog() {
        onDismissPrimaryAction()
        viewModelScope.launch {
            try {
                saveUserTimerConfigUseCase(
                    UserTimerConfigData(
                        ResourceType.VIDEO,
                        videoId,
                        videoDetail.video.title,
                        videoDetail.video.avatar,
                        Instant.now(),
                        0.toDuration(DurationUnit.SECONDS)
                    )
                )
                _uiState.update {
                    it.copy(showTimer = true)
                }
            } catch (exception: Exception) {
                _uiState.update {
                    it.copy(snackbar = getDefaultRequestErrorState(exception))
                }
            }
        }
    }

    /**
     * Refresh re-fetches only the video detail; the other requests run again only through Retry or
     * their own events.
     */
    private fun onRefresh() {
        onRequestVideo()
    }

    /**
     * Each check is independent, so one Retry can start several requests at once; requests already
     * LOADING or SUCCESS are left alone.
     */
    private fun onRetry() {
        if (detailRequest == ApiRequestState.FAILURE)
            onRequestVideo()
        if (reviewRequest == ApiRequestState.FAILURE)
            onRequestReview()
        if (excerptRequest == ApiRequestState.FAILURE)
            onRequestVideoExcerpt()
        if (relevantRequest == ApiRequestState.FAILURE)
            onRequestRelevantSubject()
        if (watchingTimeRequest == ApiRequestState.FAILURE)
            onRequestWatchingTime()
    }

    /**
     * Runs at most one detail fetch at a time. On success it stores ownership, builds the metadata
     * rows from the video and crew, and marks the request SUCCESS. It then reloads the cached
     * video so onNewVideo applies the new isOwner, and starts the poster request. On failure the
     * loading state carries the error and a snackbar is shown.
     */
    private fun onRequestVideo() {
        if (detailRequest == ApiRequestState.LOADING) return
        detailRequest = ApiRequestState.LOADING
        _uiState.update { it.copy(loadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                val result = withContext(ioDispatcher) { requestVideo(videoId) }
                val video = result.video
                isOwner = video.isOwner
                dataIsReady = video.dataIsReady
                // The mark comes from the network result here, while the mark stream can later
                // overwrite marked through onNewVideo.
                val marked = (result.mark != null)
                val metaList = getVideoMetadata(video, result.crew)
                _uiState.update {
                    it.copy(
                        isOwner = this@VideoDetailViewModel.isOwner,
                        metadata = metaList,
                        loadingState = LoadingState.Success(),
                        marked = marked
                    )
                }
                detailRequest = ApiRequestState.SUCCESS
                // Must come after isOwner is set, since onNewVideo copies that field onto the
                // cached video.
                onRefreshCachedVideo()
                onRequestPosters(video.type, video.tmdb)
            } catch (e: Exception) {
                detailRequest = ApiRequestState.FAILURE
                _uiState.update {
                    it.copy(
                        loadingState = LoadingState.fromError(e),
                        snackbar = getDefaultRequestErrorState(e)
                    )
                }
            }
        }
    }

    /**
     * The use case returns whether a reset task was accepted; only then is the video fetched again
     * to pick up the re-parsed data. The guard flag is cleared on both paths so the action can be
     * tried again.
     */
    private fun onResetParseVideo() {
        if (actionLoading) return
        actionLoading = true
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                val validTask = withContext(ioDispatcher) { resetParseVideoUseCase(videoId) }
                actionLoading = false
                _uiState.update { it.copy(actionLoading = false) }
                // Runs after actionLoading is cleared, so the refetch is not blocked by the guard
                // above.
                if (validTask) onRequestVideo()
            } catch (e: Exception) {
                actionLoading = false
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbar = getDefaultRequestErrorState(e)
                    )
                }
            }
        }
    }

    /**
     * Waits 500 ms before fetching. The result is dropped here; the review shown comes from the
     * getReviews subscription.
     */
    private fun onRequestReview() {
        if (videoId <= 0 || reviewRequest == ApiRequestState.LOADING) return
        reviewRequest = ApiRequestState.LOADING
        viewModelScope.launch {
            try {
                delay(500)
                withContext(ioDispatcher) { requestReviewsUseCase(videoId) }
                reviewRequest = ApiRequestState.SUCCESS
            } catch (e: Exception) {
                reviewRequest = ApiRequestState.FAILURE
                _uiState.update {
                    it.copy(snackbar = getDefaultRequestErrorState(e))
                }
            }
        }
    }

    /**
     * Uses the exception message as the snackbar text, with a fixed fallback text when the message
     * is null.
     */
    private fun getDefaultRequestErrorState(e: Throwable) =
        UiSnackbarState(
            e.message ?: "出了些问题(exception.msg is empty)"
        )

    /**
     * Only the pagination part of the result is used here: its totals become excerptCount, while
     * the excerpt list itself comes from the getExcerpts subscription.
     */
    private fun onRequestVideoExcerpt() {
        if (videoId <= 0 || excerptRequest == ApiRequestState.LOADING) return
        excerptRequest = ApiRequestState.LOADING
        viewModelScope.launch {
            try {
                delay(500)
                val excerpts = withContext(ioDispatcher) { requestExcerptUseCase(videoId) }
                // component2 is the second destructuring component of the result, which holds the
                // pagination info.
                val pagination = excerpts.component2()
                excerptRequest = ApiRequestState.SUCCESS
                _uiState.update {
                    it.copy(
                        excerptCount = pagination.totals
                    )
                }
            } catch (e: Exception) {
                excerptRequest = ApiRequestState.FAILURE
                _uiState.update {
                    it.copy(snackbar = getDefaultRequestErrorState(e))
                }
            }
        }
    }

    /**
     * A null cache lookup leaves state untouched, so an uncached video simply waits for the
     * network fetch.
     */
    private fun onRefreshCachedVideo() {
        viewModelScope.launch {
            getVideo(videoId)?.run(::onNewVideo)
        }
    }

    /**
     * Cached data is overridden with the fields this ViewModel tracks itself. For example, a
     * cached copy with isOwner true becomes false until a network fetch reports ownership, and its
     * mark is replaced by the latest mark from the stream, which may be null.
     */
    private fun onNewVideo(data: VideoWithDetails) {
        videoDetail = data.copy(
            video = data.video.copy(isOwner = isOwner),
            mark = videoMark
        )
        _uiState.update {
            it.copy(
                title = videoDetail.video.title,
                data = uiVideoDetailMapper.mapToView(videoDetail),
                marked = videoDetail.mark != null
            )
        }
    }

    /**
     * The catch operator turns an upstream error into a snackbar, after which this collector ends
     * and no further marks arrive.
     */
    private fun subscribeVideoMark() {
        if (videoId <= 0) return
        viewModelScope.launch {
            getMark(videoId)
                .catch { e -> _uiState.update { it.copy(snackbar = getDefaultRequestErrorState(e)) } }
                .collect { onNewVideoMark(it) }
        }
    }

    /**
     * The review is stored for reviewEditorData; the state keeps only its id, or 0 when there is
     * none.
     */
    private fun subscribeReviews() {
        if (videoId <= 0) return
        viewModelScope.launch {
            getReviews(videoId)
                .catch { e -> _uiState.update { it.copy(snackbar = getDefaultRequestErrorState(e)) } }
                .collect { value ->
                    review = value
                    _uiState.update { it.copy(reviewId = value?.id ?: 0L) }
                }
        }
    }

    private fun subscribeVideoExcerpt() {
        if (videoId <= 0) return
        viewModelScope.launch {
            getExcerpts(videoId)
                .catch { e -> _uiState.update { it.copy(snackbar = getDefaultRequestErrorState(e)) } }
                .collect { excerpts -> _uiState.update { it.copy(excerpts = excerpts) } }
        }
    }

    /**
     * Before any video is loaded the mark is only stored; onNewVideo merges it when the video
     * arrives. Once loaded, the whole view is rebuilt so marked and the mapped data stay in sync.
     */
    private fun onNewVideoMark(mark: VideoMark?) {
        videoMark = mark
        if (this::videoDetail.isInitialized) {
            videoDetail = videoDetail.copy(mark = videoMark)
            onNewVideo(videoDetail)
        }
    }

    /**
     * Works like the review request: a 500 ms delay, then a fetch whose data arrives through
     * subscribeRelevantSubject.
     */
    private fun onRequestRelevantSubject() {
        if (videoId <= 0 || relevantRequest == ApiRequestState.LOADING) return
        relevantRequest = ApiRequestState.LOADING
        viewModelScope.launch {
            try {
                delay(500)
                withContext(ioDispatcher) { requestRelevantSubjectUseCase(videoId, ResourceType.VIDEO) }
                relevantRequest = ApiRequestState.SUCCESS
            } catch (e: Exception) {
                relevantRequest = ApiRequestState.FAILURE
                _uiState.update {
                    it.copy(snackbar = getDefaultRequestErrorState(e))
                }
            }
        }
    }

    private fun subscribeRelevantSubject() {
        if (videoId <= 0) return
        viewModelScope.launch {
            getRelevantSubjectUseCase(videoId, ResourceType.VIDEO)
                .catch { e -> _uiState.update { it.copy(snackbar = getDefaultRequestErrorState(e)) } }
                .collect { list -> _uiState.update { it.copy(relevant = list) } }
        }
    }

    /**
     * Unlike the other requests, this one starts without the 500 ms delay.
     */
    private fun onRequestWatchingTime() {
        if (videoId <= 0 || watchingTimeRequest == ApiRequestState.LOADING) return
        watchingTimeRequest = ApiRequestState.LOADING
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) { requestWatchingTimeListUseCase(videoId) }
                watchingTimeRequest = ApiRequestState.SUCCESS
            } catch (e: Exception) {
                watchingTimeRequest = ApiRequestState.FAILURE
                _uiState.update {
                    it.copy(snackbar = getDefaultRequestErrorState(e))
                }
            }
        }
    }

    /**
     * Wraps the whole collect in try/catch instead of the catch operator, so an exception thrown
     * inside onNewWatchingTimes also ends collection and is shown as a snackbar.
     */
    private fun subscribeWatchingTime() {
        if (videoId <= 0) return
        viewModelScope.launch {
            try {
                getWatchingTimeListUseCase(videoId)
                    .collect { items -> onNewWatchingTimes(items) }
            } catch (exception: Exception) {
                _uiState.update {
                    it.copy(
                        snackbar = getDefaultRequestErrorState(exception)
                    )
                }
            }
        }
    }

    /**
     * The records are summed per day into heat-map cells (minutes watched, times completed). The
     * map runs from the first of January of the earliest watch year (a year earlier when that is
     * this year) to today.
     */
    private fun onNewWatchingTimes(value: List<WatchingTime>) {
        val now = LocalDate.now()
        // For an empty list both are null and today is used instead. The map then spans from
        // January 1 of last year to today, with no cells, zero counts and zero duration.
        val min = value.minWithOrNull { a, b -> a.dateAt.compareTo(b.dateAt) }
        val max = value.maxWithOrNull { a, b -> a.dateAt.compareTo(b.dateAt) }
        // The latest watch date sets the month the heat map scrolls to first.
        val startDate = max?.dateAt ?: now
        // For example, an earliest record in March of year Y gives January 1 of Y.
        val firstDayOfYear = (min?.dateAt ?: now).withMonth(1).withDayOfMonth(1)
        // When everything falls in the current year, start the heat map a year earlier
        val heatMapStartDate = if (firstDayOfYear.year == now.year) {
            firstDayOfYear.withYear(now.year - 1)
        } else {
            firstDayOfYear
        }
        val totalDuration = value.sumOf { it.durationMinute }
        val heatmapBuffer = mutableMapOf<LocalDate, HeatMapDayItem>()
        var completeCount = 0
        value.forEach {
            // Records are grouped by date. For example, two records on one day of 30 and 45
            // minutes, one of them completed, give a cell of 75 minutes with completedCount 1.
            val heatmapItem = heatmapBuffer[it.dateAt]
            if (heatmapItem == null) {
                heatmapBuffer[it.dateAt] = HeatMapDayItem(
                    resourceType = ResourceType.VIDEO,
                    dateAt = it.dateAt,
                    duration = it.durationMinute,
                    completedCount = if (it.completed) 1 else 0
                )
            } else {
                heatmapBuffer[it.dateAt] = heatmapItem.copy(
                    duration = heatmapItem.duration + it.durationMinute,
                    completedCount = if (it.completed) heatmapItem.completedCount + 1 else heatmapItem.completedCount
                )
            }
            // Counts completed records rather than days, so two completions on one day add 2.
            if (it.completed) {
                completeCount++
            }
        }
        _uiState.update {
            it.copy(
                heatMapStartDate = if (it.heatMapStartDate?.isBefore(heatMapStartDate) == true) {
                    it.heatMapStartDate
                } else {
                    heatMapStartDate
                },
                heatMapEndDate = now,
                heatMapFirstVisibleMonth = startDate,
                heatMapItems = heatmapBuffer.values.toList(),
                completedCount = completeCount,
                totalDuration = Utils.coverMinuteToString(totalDuration)
            )
        }
    }

    /**
     * Builds label/value rows in a fixed order. The title and release rows are always present;
     * every other row is added only when its value is non-blank or its crew list is non-empty.
     */
    private fun getVideoMetadata(data: Video, crew: List<VideoCrew>): List<Pair<String, String>> {
        val dataList: MutableList<Pair<String, String>> = mutableListOf()
        dataList.add("片名:" to data.title)
        if (data.originalName.isNotBlank())
            dataList.add("原名:" to data.originalName)
        if (data.alias.isNotBlank())
            dataList.add("又名:" to data.alias)
        val directors = mutableListOf<String>()
        val cast = mutableListOf<String>()
        val writers = mutableListOf<String>()
        // Crew members are grouped by type, and any type other than director, cast or writer is
        // skipped. Names keep crew order and are joined with "/", so directors A and B give "A/B".
        crew.forEach { c ->
            when (c.type) {
                VideoCrewType.DIRECTOR -> directors += c.name
                VideoCrewType.CAST -> cast += c.name
                VideoCrewType.WRITER -> writers += c.name
                else -> {}
            }
        }
        if (directors.isNotEmpty()) dataList.add("导演:" to directors.joinToString("/"))
        if (writers.isNotEmpty()) dataList.add("编剧:" to writers.joinToString("/"))
        if (cast.isNotEmpty()) dataList.add("主演:" to cast.joinToString("/"))
        // The release date is formatted as yyyy-MM-dd, and any publishTime is appended after " / "
        // with its commas also turned into " / ".
        dataList.add("上映:" to run {
            var release =
                data.releaseDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            if (data.publishTime.isNotBlank())
                release += " / ${
                    data.publishTime.replace(
                        ",",
                        " / "
                    )
                }"
            release
        })
        if (data.duration.isNotBlank()) dataList.add("片长:" to data.duration)
        // Commas become " / ", so a country value of "X,Y" shows as "X / Y".
        if (data.country.isNotBlank()) dataList.add("地区:" to data.country.replace(
            ",",
            " / "
        ))
        if (data.language.isNotBlank()) dataList.add("语言:" to data.language)
        return dataList
    }

    /**
     * Skipped when there is no tmdb id, since the image fetch needs it. A failure gets its own
     * snackbar text wrapped around the error message; the images themselves arrive through
     * subscribeImages.
     */
    private fun onRequestPosters(type: VideoType, tmdbId: String) {
        if (tmdbId.isBlank()) return
        if (videoId <= 0 || imagesRequest == ApiRequestState.LOADING) return
        imagesRequest = ApiRequestState.LOADING
        viewModelScope.launch {
            try {
                delay(500)
                withContext(ioDispatcher) { requestVideoImagesUseCase(videoId, type, tmdbId) }
                imagesRequest = ApiRequestState.SUCCESS
            } catch (e: Exception) {
                imagesRequest = ApiRequestState.FAILURE
                _uiState.update {
                    it.copy(
                        snackbar = UiSnackbarState(
                            "海报获取失败(${e.message ?: "出了些问题(exception.msg is empty)"})"
                        ),
                    )
                }
            }
        }
    }

    /**
     * A null image list becomes empty. posters is kept in a field as well, so later poster-click
     * events preview the latest set.
     */
    private fun subscribeImages() {
        if (videoId <= 0) return
        viewModelScope.launch {
            getImagesUseCase(videoId)
                .catch { e -> _uiState.update { it.copy(snackbar = getDefaultRequestErrorState(e)) } }
                .collect { images ->
                    posters = images.orEmpty().map { it.url }
                    _uiState.update { it.copy(images = posters) }
                }
        }
    }

    /**
     * A null series result means the video has no series, which enables the series menu. A failure
     * shows a long snackbar whose retry action calls this method again, and the LOADING guard
     * still applies to that call.
     */
    private fun onRequestSeries() {
        if (videoId <= 0 || seriesRequest == ApiRequestState.LOADING) return
        seriesRequest = ApiRequestState.LOADING
        viewModelScope.launch {
            try {
                delay(500)
                withContext(ioDispatcher) {
                    requestSeriesOfVideoUseCase(videoId)
                }.run {
                    // Only stored here; the UI sees it the next time the primary action menu is
                    // opened.
                    showSeriesMenu = this == null
                }
                seriesRequest = ApiRequestState.SUCCESS
            } catch (e: Exception) {
                seriesRequest = ApiRequestState.FAILURE
                _uiState.update {
                    it.copy(
                        snackbar = UiSnackbarState(
                            "系列获取失败(${e.message ?: "出了些问题(exception.msg is empty)"})",
                            "重试",
                            { onRequestSeries() },
                            UiSnackbarState.DisplayDuration.LENGTH_LONG
                        ),
                    )
                }
            }
        }
    }

    /**
     * The series value from the stream, possibly null, replaces the one in state on each emission.
     */
    private fun subscribeSeries() {
        if (videoId <= 0) return
        viewModelScope.launch {
            getVideoSeriesUseCase(videoId)
                .catch { e -> _uiState.update { it.copy(snackbar = getDefaultRequestErrorState(e)) } }
                .collect { series -> _uiState.update { it.copy(series = series) } }
        }
    }
}
