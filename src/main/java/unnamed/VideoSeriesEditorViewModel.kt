/*
 * Edits one video series: its title, description, type, cover and backdrop, plus the list of its
 * episode videos. The series and video ids come from saved state. init loads the series fields and
 * then the episodes through reload. Each user action arrives through onEvent and updates
 * _editorState or _seriesState. Long actions set _loadingState, which also blocks overlapping
 * saves, uploads and deletes. Navigation results leave through two unbuffered channels, one for
 * series screens and one for video screens.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.Instant
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VideoSeriesEditorViewModel(
    savedStateHandle: SavedStateHandle,
    private val videoRepository: VideoSeriesRepository,
    private val resources: Navigator,
    private val dispatcher: VideoRepository
) : ViewModel() {
//params
    private val seriesId = savedStateHandle.get<Long>("VideoSeriesEditorDialog:SERIES_ID") ?: 0L
    /**
     * Defaults to 0 when the dialog argument is absent; it is passed through unchanged to
     * changeSaveSeries.
     */
    private val videoId = savedStateHandle.get<Long>("VideoSeriesEditorDialog:VIDEO_ID") ?: 0L

//navigating event
    private val seriesEvents = Channel<SeriesNav>()
    val seriesEventFlow = seriesEvents.receiveAsFlow()

    private val videoEvents = Channel<VideoNav>()
    val videoEventFlow = videoEvents.receiveAsFlow()

//loading state
    //loading dialog
    private val _loadingState = MutableStateFlow(false)
    val loadingFlow = _loadingState.asStateFlow()

//editor state
    private val _editorState = MutableStateFlow(SeriesEditorUiState())
    val editorStateFlow = _editorState.asStateFlow()
    private val _seriesState = MutableStateFlow<PersistentList<EpisodeItem>>(persistentListOf())
    val seriesStateFlow = _seriesState.asStateFlow()

//policy constants
    val maxTitleLength = 50
    val maxDescriptionLength = 1000

    init {
        viewModelScope.launch {
            // An unknown series leaves the default editor state and skips loading episodes.
            val series = videoRepository.getSeries(seriesId) ?: return@launch
            _editorState.update {
                it.copy(
                    title = series.title,
                    cover = series.cover,
                    backdrop = series.backdrop,
                    description = series.description,
                    type = series.type
                )
            }
            reload()
        }
    }

    /**
     * Episode label text comes from each video's episodeLabel(), alongside its id, poster and
     * title.
     */
    private fun toEpisodes(list: List<SeriesVideo>): List<EpisodeItem> =
        list.map { video -> EpisodeItem(video.id, video.poster, video.title, video.episodeLabel()) }

    fun onEvent(h: ChannelSender) {
        when (h) {
            is SaveCoverEvent -> {
                val type = h.type
                val uri = h.uri
                // A second image pick while another upload or save is running is ignored.
                if (!_loadingState.value) {
                    _loadingState.update { true }
                    // upload the picked image, then store its url as cover or backdrop
                    viewModelScope.launch {
                        try {
                            val url = videoRepository.uploadImage(uri, type)
                            // The uploaded url is applied through SaveSeriesEvent, so the cover
                            // and backdrop rules live in one place.
                            onEvent(SaveSeriesEvent(type, url))
                        } finally {
                            _loadingState.update { false }
                        }
                    }
                }
            }
            is ChangeTypeEvent ->
                _editorState.update {
                    it.copy(
                        type = h.type
                    )
                }
            is ChangeTitleEvent ->
                _editorState.update {
                    it.copy(
                        title = h.title,
                        titleError = h.title.length > maxTitleLength
                    )
                }
            is ChangeDescEvent ->
                _editorState.update {
                    it.copy(
                        description = h.description,
                        descriptionError = h.description.length > maxDescriptionLength
                    )
                }
            is SaveSeriesEvent -> {
                // Only the field named by the media type receives the url; a blank url keeps the
                // existing value of that field.
                val (cover, backdrop) = when (h.type) {
                    MediaType.COVER -> h.url to ""
                    MediaType.BACKDROP -> "" to h.url
                }
                _editorState.update {
                    it.copy(
                        cover = if (cover.isBlank()) it.cover else cover,
                        backdrop = if (backdrop.isBlank()) it.backdrop else backdrop
                    )
                }
            }
            is SaveEvent -> {
                if (_loadingState.value) return
                // Saving is refused while loading or while either length error is set.
                if (_editorState.value.titleError || _editorState.value.descriptionError) return //invalid
                _loadingState.update { true }
                // The series is built from a snapshot of the current editor state, stamped with
                // the current time as lastEdit.
                val series =
                    VideoSeries(
                        id = seriesId,
                        title = _editorState.value.title,
                        cover = _editorState.value.cover,
                        backdrop = _editorState.value.backdrop,
                        description = _editorState.value.description,
                        type = _editorState.value.type,
                        lastEdit = Instant.now()
                    )
                viewModelScope.launch {
                    videoRepository.changeSaveSeries(series, videoId)
                    _loadingState.update { false }
                    // NavigateBack is sent only after changeSaveSeries returns and the loading
                    // flag is cleared.
                    seriesEvents.send(SeriesNav.NavigateBack)
                }
            }
            is DeleteEvent -> {
                // Deletion requires an existing series, a positive video id and no running
                // operation.
                if (_loadingState.value || seriesId <= 0 || h.videoId <= 0) return
                // the last episode can't be removed from a series
                if (_seriesState.value.size == 1) {
                    // Instead of deleting, the screen is asked to confirm, since removing the sole
                    // episode would leave an empty series.
                    viewModelScope.launch {
                        seriesEvents.send(SeriesNav.ConfirmDelete)
                    }
                    return
                }
                _loadingState.update { true }
                viewModelScope.launch {
                    videoRepository.changeDeleteVideo(h.videoId)
                    _loadingState.update { false }
                    // After the video is deleted, the video-side channel asks to return to the
                    // series.
                    videoEvents.send(VideoNav.NavigateToSeries)
                }
            }
            is DismissEvent -> {
                // Closing a dialog refreshes the episode list, since it may have changed the
                // series.
                reload()
            }
            is UploadEvent -> {
                // An empty episode list is never sent to the repository.
                if (h.items.isNotEmpty()) {
                    viewModelScope.launch {
                        videoRepository.updateEpisodes(seriesId, h.items)
                    }
                }
            }
            is RetryEvent -> {
                viewModelScope.launch {
                    videoEvents.send(VideoNav.NavigateBack)
                }
            }
        }
    }

    /**
     * Re-fetches the series' episode videos. A call made while a load is running is dropped.
     * loadState returns to IdleState only once the list has been replaced.
     */
    fun reload() {
        if (_editorState.value.loadState is LoadingState) return

        _editorState.update {
            it.copy(
                loadState = LoadingState
            )
        }
        viewModelScope.launch {
            val videos = dispatcher.getSeriesVideos(seriesId)
            _seriesState.update { toEpisodes(videos).toPersistentList() }
            _editorState.update { it.copy(loadState = IdleState) }
        }
    }
}
