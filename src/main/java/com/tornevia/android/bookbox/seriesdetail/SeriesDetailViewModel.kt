/*
 * Drives a series detail screen. An Initial event binds the series id once, then starts two flow
 * subscriptions that push the series fields and its video list into one SeriesDetailUiState flow.
 * It also runs a request through requestSeriesUseCase on the IO dispatcher. The subscriptions
 * carry the displayed data, while the request only moves loadingState from Loading to Success or
 * an error and may raise a snackbar. The cached series and seriesId back isReady and
 * getEditorData, which give defaults until the series flow has emitted.
 */
package com.tornevia.android.bookbox.seriesdetail

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Series
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoSeriesDetailUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.seriesdetail.usecases.GetSeriesDetailUseCase
import com.tornevia.android.bookbox.seriesdetail.usecases.GetSeriesVideoListUseCase
import com.tornevia.android.bookbox.serieseditor.SeriesEditorData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

@HiltViewModel
class SeriesDetailViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val getSeriesUseCase: GetSeriesDetailUseCase,
    private val getVideosUseCase: GetSeriesVideoListUseCase,
    private val requestSeriesUseCase: RequestVideoSeriesDetailUseCase,
    private val uiMapper: UiVideoMapper,
) : BaseViewModel() {

    /**
     * Single source of screen state; every change goes through update with copy, so fields set by
     * other paths are kept.
     */
    private val _uiState = MutableStateFlow(SeriesDetailUiState())
    val uiState: StateFlow<SeriesDetailUiState> = _uiState.asStateFlow()
    /**
     * Zero means no series is bound yet, and onInitial uses it as its guard.
     */
    private var seriesId = 0L
    private var series: Series? = null
    private var videos: List<VideoWithMark> = emptyList()
    /**
     * Blocks overlapping requests in loadSeries and is cleared on both the success and the failure
     * path.
     */
    private var isLoading = false
    var currentVideo : UiVideo? = null
    /**
     * Falls back to 0L while no video is selected.
     */
    val currentVideoId get() = currentVideo?.id ?: 0L

    fun handleEvent(event: SeriesDetailEvent) {
        when (event) {
            is SeriesDetailEvent.Initial -> onInitial(event.id)
            is SeriesDetailEvent.Refresh -> loadSeries()
            is SeriesDetailEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.value) }
        }
    }

    /**
     * Runs block only after the series flow has delivered a non-null series; otherwise the call is
     * dropped.
     */
    fun isReady(block: () -> Unit) {
        if (series != null) block()
    }

    /**
     * Builds editor input from the cached series, with empty strings and VideoType.MOVIE in place
     * of fields until the series has loaded.
     */
    fun getEditorData(): SeriesEditorData {
        return SeriesEditorData(
            seriesId,
            series?.name ?: "",
            series?.avatar ?: "",
            series?.desc ?: "",
            series?.type ?: VideoType.MOVIE
        )
    }

    private fun onInitial(id: Long) {
        // A non-positive id ends loading as an empty success and shows a snackbar instead of
        // subscribing.
        if (id <= 0) {
            _uiState.update {
                it.copy(
                    loadingState = LoadingState.Success("", true),
                    snackbarState = UiSnackbarState("无效的系列ID")
                )
            }
            return
        }
        // Once an id is bound, later Initial events, including ones with a different id, are
        // ignored, so subscriptions are not started twice.
        if (seriesId == 0L) {
            seriesId = id
            subscribeToSeriesUpdate()
            subscribeToVideosUpdate()
            loadSeries()
        }
    }

    private fun subscribeToSeriesUpdate() {
        viewModelScope.launch {
            // A flow error is shown as a snackbar; after catch the collection completes, so no
            // further series updates arrive.
            getSeriesUseCase(seriesId)
                .catch { thr->
                    _uiState.update { it.copy(snackbarState = UiSnackbarState(thr.message ?: "出了些问题(exception.msg is empty)")) }
                }
                .collectLatest {
                    // Null emissions are skipped and leave the last series in place.
                    if(it != null) onNewSeries(it)
                }
        }
    }

    private fun subscribeToVideosUpdate() {

        viewModelScope.launch {
            // Same error handling as the series flow: a failure shows a snackbar and ends video
            // updates.
            getVideosUseCase(seriesId)
                .catch { thr->
                    _uiState.update { it.copy(snackbarState = UiSnackbarState(thr.message ?: "出了些问题(exception.msg is empty)")) }
                }
                .collectLatest {
                    onNewVideos(it)
                }
        }
    }

    private fun onNewSeries(series: Series) {
        this.series = series
        _uiState.update { it.copy(seriesName = series.displayName,  seriesDesc = series.desc, seriesAvatar = series.avatar) }
    }

    private fun onNewVideos(items: List<VideoWithMark>) {
        videos = items
        val uiList = videos.map { uiMapper.mapToView(it, true) }
        val total = videos.size
        // Only videos whose mark status is COMPLETED count, so a null mark counts as unfinished.
        val finished = videos.count { it.mark?.status == Status.COMPLETED }
        // With 4 videos and 3 completed, the subtitle reads 3/4 and completedValue is 0.75; an
        // empty list gives 0f rather than the NaN of 0f/0f.
        _uiState.update {
            it.copy(
                subtitle = "看完 $finished/${total}部",
                completedValue = if (total == 0) 0f else finished.toFloat() / total.toFloat(),
                items = uiList
            )
        }
    }

    private fun loadSeries() {
        // A refresh that arrives while one is running is dropped, not queued.
        if (isLoading) return
        isLoading = true
        _uiState.update { it.copy(loadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                // Only the second component of the result is used, to mark the success as empty
                // when no videos come back; the shown data still arrives through the
                // subscriptions.
                val (_, videos) = withContext(ioDispatcher) {
                    requestSeriesUseCase(seriesId)
                }
                isLoading = false
                _uiState.update { it.copy(loadingState = LoadingState.Success("", videos.isEmpty())) }
            } catch (exception: Exception) {
                isLoading = false
                _uiState.update {
                    it.copy(
                        loadingState = LoadingState.fromError(exception),
                        snackbarState = UiSnackbarState(
                            exception.message ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }
}
