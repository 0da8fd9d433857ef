/*
 * Backs a video editing screen by keeping one EditorVideo as the working copy and publishing its
 * pieces through three StateFlows: action state for loading, saving and errors; main state for
 * cover image, source and crew; and extra state for secondary details. UI events enter through
 * handleEvent and go to private handlers. Most handlers replace the video with a modified copy
 * and, where the UI shows the change, update the matching flow. The Initial event must come first:
 * it either creates a blank video or loads one by id, and most other handlers do nothing until the
 * video exists.
 */
package com.tornevia.android.bookbox.videoeditor.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.model.Link
import com.tornevia.android.bookbox.common.domain.model.video.EditorVideo
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideo
import com.tornevia.android.bookbox.common.domain.usecases.UploadImageUseCase
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiVideoEditorExtra
import com.tornevia.android.bookbox.common.presentation.model.UiVideoEditorMain
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.videoeditor.usecases.SaveVideo
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoEditorViewModel @Inject constructor(
    private val requestVideo: RequestVideo,
    private val saveVideo: SaveVideo,
    private val uploadImage: UploadImageUseCase,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    /**
     * Carries load progress, the save result with the saved id, form validation errors and error
     * events from every handler.
     */
    private val _actionState = MutableStateFlow(VideoEditorActionUiState())
    val actionState: StateFlow<VideoEditorActionUiState> = _actionState.asStateFlow()

    /**
     * Holds the cover image, source name and the three crew sets with their "count/max" labels;
     * the crew sets here are what onAddCrew and onRemoveCrew read and change.
     */
    private val _mainState = MutableStateFlow(VideoEditorMainUiState())
    val mainState: StateFlow<VideoEditorMainUiState> = _mainState.asStateFlow()

    private val _extraState = MutableStateFlow(VideoEditorExtraUiState())
    val extraState: StateFlow<VideoEditorExtraUiState> = _extraState.asStateFlow()

    /**
     * Guards onRequestVideo against overlapping loads; it is cleared in both the success and
     * failure paths of that coroutine.
     */
    private var isLoading = false
    /**
     * Zero means a new, unsaved video; onSave replaces it with the id that saveVideo returns.
     */
    private var videoId: Long = 0L
    /**
     * The working copy that gets saved; the handlers that touch it replace it with copy(...)
     * rather than changing it in place.
     */
    private lateinit var video: EditorVideo

    /**
     * Returns a link only when both source name and URL are non-blank, so a half-filled source
     * gives null.
     */
    fun getSourceLink(): Link? {
        if (video.sourceName.isNotBlank() && video.sourceUrl.isNotBlank()) {
            return Link(name = video.sourceName, url = video.sourceUrl)
        }
        return null
    }

    fun handleEvent(event: VideoEditorEvent) {
        when (event) {
            is VideoEditorEvent.Initial -> onInitial(event.videoId)
            is VideoEditorEvent.Retry -> onRetry()
            is VideoEditorEvent.UploadImage -> onUploadImage(event.file)
            is VideoEditorEvent.SaveMain -> onSaveMain(event.name, event.desc, event.category)
            is VideoEditorEvent.SaveExtra -> onSaveExtra(
                event.country,
                event.originalName,
                event.alias,
                event.publishTime,
                event.language,
                event.season,
                event.episodes,
                event.duration
            )
            is VideoEditorEvent.Save -> onSave()
            is VideoEditorEvent.CompressImage -> onCompressImage()
            is VideoEditorEvent.AddSourceLink -> onAddSourceLink(event.name, event.url)
            is VideoEditorEvent.AddCrew -> onAddCrew(event.type, event.name)
            is VideoEditorEvent.RemoveCrew -> onRemoveCrew(event.type, event.name)
        }
    }

    /**
     * The initialization check makes a repeated Initial event a no-op, so edits already made are
     * not overwritten by a reload.
     */
    private fun onInitial(videoId: Long) {
        if (::video.isInitialized) {
            return
        }
        this.videoId = videoId
        if (videoId == 0L) {
            onNewVideo(EditorVideo.newInstance())
        } else {
            onRequestVideo()
        }
    }

    private fun onRetry() {
        onRequestVideo()
    }

    /**
     * Only the video is updated; main state is not republished, because the form already shows
     * these values.
     */
    private fun onSaveMain(
        name: String, desc: String, category: String,
    ) {
        if (!::video.isInitialized) return
        video = video.copy(title = name, desc = desc, category = category)
    }

    private fun onSaveExtra(
        country: String,
        originalName: String,
        alias: String,
        publishTime: String,
        language: String,
        season: Int,
        episodes: Int,
        duration: String,
    ) {
        if (!::video.isInitialized) return
        video = video.copy(
            country = country,
            originalName = originalName,
            alias = alias,
            publishTime = publishTime,
            language = language,
            season = season,
            episodes = episodes,
            duration = duration
        )
    }

    /**
     * Blank input is dropped silently, without an error event. Only the source name goes to main
     * state, because that is the only source field that flow holds.
     */
    private fun onAddSourceLink(name: String, url: String) {
        if (name.isBlank() || url.isBlank()) return
        if (!::video.isInitialized) return
        video = video.copy(
            sourceName = name,
            sourceUrl = url
        )
        _mainState.update {
            it.copy(sourceName = name)
        }
    }

    /**
     * Saving passes three checks in order: the video exists, the title is valid (isOkToSave sets
     * its own error), and no save is in progress, as shown by the loading flag in action state.
     */
    private fun onSave() {
        if (!::video.isInitialized) return
        if (!isOkToSave()) return
        if (_actionState.value.loading) return
        _actionState.update {
            it.copy(loading = true)
        }
        viewModelScope.launch {
            try {
                // The save runs on the IO dispatcher. Its returned id replaces videoId, so the
                // saved flag and the id reach observers in a single update.
                videoId = withContext(dispatchersProvider.io()) { saveVideo(video) }
                _actionState.update {
                    it.copy(loading = false, saved = true, videoId = videoId)
                }
            } catch (e: Exception) {
                _actionState.update {
                    it.copy(loading = false, error = Event(e))
                }
            }
        }
    }

    /**
     * Only turns on the avatar spinner, and ignores repeats while one is showing; onUploadImage
     * turns it off again.
     */
    private fun onCompressImage() {
        if (_mainState.value.avatarLoading) return
        _mainState.update {
            it.copy(avatarLoading = true)
        }
    }

    /**
     * The upload runs on the IO dispatcher. On success the returned URL becomes the video's avatar
     * and is sent to the UI; on failure the spinner is cleared and the error goes to action state.
     */
    private fun onUploadImage(file: File) {
        viewModelScope.launch {
            try {
                val url = withContext(dispatchersProvider.io()) { uploadImage(file) }
                video = video.copy(avatar = url)
                _mainState.update {
                    it.copy(avatar = Event(url), avatarLoading = false)
                }
            } catch (e: Exception) {
                _mainState.update { it.copy(avatarLoading = false) }
                _actionState.update {
                    it.copy(error = Event(e))
                }
            }
        }
    }

    /**
     * Loads the video for the stored videoId; onRetry calls it again with that same id after a
     * failure.
     */
    private fun onRequestVideo() {
        if (isLoading) {
            return
        }

        isLoading = true
        _actionState.update {
            it.copy(loadingState = LoadingState.Loading)
        }
        viewModelScope.launch {
            try {
                // The request runs on the IO dispatcher and the result is turned into an editable
                // copy by EditorVideo.fromVideo. Setting loadingState to null in onNewVideo ends
                // the loading display.
                val videoDetails = withContext(dispatchersProvider.io()) { requestVideo(videoId) }
                isLoading = false
                onNewVideo(EditorVideo.fromVideo(videoDetails.video))
            } catch (e: Exception) {
                isLoading = false
                _actionState.update {
                    it.copy(
                        loadingState = LoadingState.fromError(e),
                        error = Event(e)
                    )
                }
            }
        }
    }

    /**
     * Becomes the working copy and fills every form field in one pass. It is used both for a blank
     * new video and for a loaded one.
     */
    private fun onNewVideo(video: EditorVideo) {
        this.video = video
        _actionState.update {
            it.copy(loadingState = null)
        }

        // Crew lists become sets, so duplicate names fold together. Each count label is written as
        // size over the limit; for example, one director gives "1/2".
        _mainState.update {
            it.copy(
                avatar = Event(video.avatar),
                sourceName = video.sourceName,
                main = Event(
                    UiVideoEditorMain(
                        name = video.title,
                        desc = video.desc,
                        category = video.category
                    )
                ),
                director = video.director.toSet(),
                directorsCount = "${video.director.size}/$MAX_DIRECTOR_COUNT",
                writer = video.writer.toSet(),
                writersCount = "${video.writer.size}/$MAX_WRITER_COUNT",
                cast = video.cast.toSet(),
                castsCount = "${video.cast.size}/$MAX_CAST_COUNT",
            )
        }

        // Season and episodes are turned into text for the form, so a value of 0 is shown as "0".
        _extraState.update {
            it.copy(
                extra = Event(
                    UiVideoEditorExtra(
                        country = video.country,
                        language = video.language,
                        publishTime = video.publishTime,
                        season = video.season.toString(),
                        episodes = video.episodes.toString(),
                        duration = video.duration,
                        originalName = video.originalName,
                        alias = video.alias,
                    )
                )
            )
        }
    }

    /**
     * Works from the crew sets in main state, not from the video lists. Adding a name that is
     * already there leaves the size the same, so it never triggers the limit error.
     */
    private fun onAddCrew(
        type: VideoCrewType,
        name: String,
    ) {

        when (type) {
            VideoCrewType.DIRECTOR -> {
                val directors = _mainState.value.director.toMutableSet()
                directors.add(name)
                // The check runs after the add. With 2 directors, adding a new one gives a size of
                // 3, which is over MAX_DIRECTOR_COUNT = 2, so an error is sent and neither the
                // video nor the state is changed.
                if (directors.size > MAX_DIRECTOR_COUNT) {
                    _actionState.update {
                        it.copy(error = Event(Throwable("最多添加${MAX_DIRECTOR_COUNT}个导演")))
                    }
                    return
                }
                video = video.copy(director = directors.toList())
                _mainState.update {
                    it.copy(
                        director = directors,
                        directorsCount = "${directors.size}/$MAX_DIRECTOR_COUNT"
                    )
                }
            }
            VideoCrewType.CAST -> {
                val casts = _mainState.value.cast.toMutableSet()
                casts.add(name)
                if (casts.size > MAX_CAST_COUNT) {
                    _actionState.update {
                        it.copy(error = Event(Throwable("最多添加${MAX_CAST_COUNT}个演员")))
                    }
                    return
                }
                // The set's order carries over into the list that is saved, so names stay in the
                // order they were added.
                video = video.copy(cast = casts.toList())
                _mainState.update {
                    it.copy(cast = casts, castsCount = "${casts.size}/$MAX_CAST_COUNT")
                }
            }
            VideoCrewType.WRITER -> {
                val writers = _mainState.value.writer.toMutableSet()
                writers.add(name)
                if (writers.size > MAX_WRITER_COUNT) {
                    _actionState.update {
                        it.copy(error = Event(Throwable("最多添加${MAX_WRITER_COUNT}个编剧")))
                    }
                    return
                }
                video = video.copy(writer = writers.toList())
                _mainState.update {
                    it.copy(writer = writers, writersCount = "${writers.size}/$MAX_WRITER_COUNT")
                }
            }
            else -> {}
        }
    }

    /**
     * Removing a name that is not present changes nothing, but the video and state are still
     * written again, with the same count label.
     */
    private fun onRemoveCrew(
        type: VideoCrewType,
        name: String,
    ) {
        when (type) {
            VideoCrewType.DIRECTOR -> {
                val directors = _mainState.value.director.toMutableSet()
                directors.remove(name)
                video = video.copy(director = directors.toList())
                _mainState.update {
                    it.copy(
                        director = directors,
                        directorsCount = "${directors.size}/$MAX_DIRECTOR_COUNT"
                    )
                }
            }
            VideoCrewType.CAST -> {
                val casts = _mainState.value.cast.toMutableSet()
                casts.remove(name)
                video = video.copy(cast = casts.toList())
                _mainState.update {
                    it.copy(cast = casts, castsCount = "${casts.size}/$MAX_CAST_COUNT")
                }
            }
            VideoCrewType.WRITER -> {
                val writers = _mainState.value.writer.toMutableSet()
                writers.remove(name)
                video = video.copy(writer = writers.toList())
                _mainState.update {
                    it.copy(writer = writers, writersCount = "${writers.size}/$MAX_WRITER_COUNT")
                }
            }
            else -> {}
        }
    }

    /**
     * Kept in the view model so the chosen crew type survives configuration changes; the default
     * is DIRECTOR.
     */
    var currentEditCrewType: VideoCrewType = VideoCrewType.DIRECTOR

    /**
     * Checks only that the title is not blank. On failure it sends both a general error event and
     * a field-specific event, so the form can mark the title field.
     */
    fun isOkToSave(): Boolean {
        if (video.title.isBlank()) {
            val error = VideoEditorActionUiState.FormValidatorError.TITLE_ERROR
            _actionState.update {
                it.copy(error = Event(Throwable(error.message)), formValidatorError = Event(error))
            }
            return false
        }
        return true
    }
}

/**
 * These limits set the thresholds in onAddCrew and the denominators of the count labels; changing
 * one changes both.
 */
private const val MAX_DIRECTOR_COUNT = 2
private const val MAX_CAST_COUNT = 5
private const val MAX_WRITER_COUNT = 2
