/*
 * Holds the state of a screen that creates or edits a video series and turns UI events into state
 * changes and background calls. handleEvent is the single entry point. Simple form edits update
 * the MutableStateFlow directly. Detail loading, cover upload, submit and video deletion go to
 * private methods that launch on viewModelScope, run a use case on the IO dispatcher, and write
 * the result or an error message back into the state. Three private working copies sit beside the
 * exposed state: editorData, videos and currentItemId. The Initial event must come first, because
 * it fixes editorData and so decides whether submit inserts or updates.
 */
package com.tornevia.android.bookbox.serieseditor

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoSeriesDetailUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UploadImageUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSimpleResource
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.serieseditor.usecases.RequestDeleteVideoOfSeriesUseCase
import com.tornevia.android.bookbox.serieseditor.usecases.RequestInsertSeriesUseCase
import com.tornevia.android.bookbox.serieseditor.usecases.RequestUpdateSeriesUseCase
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class SeriesEditorModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val insertSeriesUseCase: RequestInsertSeriesUseCase,
    private val updateSeriesUseCase: RequestUpdateSeriesUseCase,
    private val uploadImageUseCase: UploadImageUseCase,
    private val requestSeriesDetailUseCase: RequestVideoSeriesDetailUseCase,
    private val requestDeleteVideoUseCase: RequestDeleteVideoOfSeriesUseCase
) : BaseViewModel() {
    /**
     * Every change goes through update, which replaces the whole state with a copy, so collectors
     * only ever see complete snapshots.
     */
    private val _uiState = MutableStateFlow(SeriesEditorUiState())
    val uiState: StateFlow<SeriesEditorUiState> = _uiState
        .asStateFlow()

    /**
     * Set on the first Initial event, so any later Initial is ignored and cannot overwrite the
     * form or restart loading.
     */
    private var isInitial: Boolean = false
    private var editorData = SeriesEditorData()
    private var videos = emptyList<Video>()
    /**
     * Id of the video picked through ToggleDeletePrompt and read by onDeleteItem; values of 0 or
     * below mean no video is picked.
     */
    internal var currentItemId = 0L
    /**
     * Going over a limit does not cut the text; it only raises the matching error flag, which
     * blocks submit.
     */
    private val maxNameSize = 50
    private val maxDescSize = 400

    fun handleEvent(event: SeriesEditorEvent) {
        when (event) {
            is SeriesEditorEvent.Initial -> onInitial(event.data)
            is SeriesEditorEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
            is SeriesEditorEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.value) }
            is SeriesEditorEvent.CoverChange -> _uiState.update { it.copy(avatar = event.url) }
            is SeriesEditorEvent.CompressImage -> onCompressImage()
            is SeriesEditorEvent.UploadImage -> onUploadImage(event.file)
            is SeriesEditorEvent.NameChange -> {
                // For example, a 51-character name is kept as typed but sets nameError to true.
                val isValid = event.value.length <= maxNameSize
                _uiState.update { it.copy(name = event.value, nameError = !isValid) }
            }
            is SeriesEditorEvent.DescChange -> {
                val isValid = event.value.length <= maxDescSize
                _uiState.update { it.copy(desc = event.value, descError = !isValid) }
            }
            is SeriesEditorEvent.TypeChange -> _uiState.update { it.copy(type = event.value) }
            is SeriesEditorEvent.Submit -> onSubmit()
            is SeriesEditorEvent.DeleteItem -> onDeleteItem()
            is SeriesEditorEvent.ToggleDeletePrompt -> {
                // The id is stored before the checks below, so it stays set even when the prompt
                // is refused.
                currentItemId = event.id

                // With one video left, asking to delete it only shows a snackbar and the prompt
                // stays closed. An id of 0 or below takes the path below and hides the prompt.
                if (event.id > 0 && videos.size == 1) {
                    _uiState.update { it.copy(snackbarState = UiSnackbarState("系列需要至少一部影片")) }
                    return
                }

                _uiState.update { it.copy(showDeletePrompt = event.id > 0L) }
            }
            is SeriesEditorEvent.Retry -> onRequestDetail()
            is SeriesEditorEvent.NewVideos -> {
                // New items are appended without removing duplicates, so a video already in the
                // list would show twice.
                videos = videos + event.items
                _uiState.update { it.copy(videos = mapVideo(videos.toList())) }
            }
        }
    }

    private fun onInitial(data: SeriesEditorData) {
        if (isInitial) return

        isInitial = true
        editorData = data

        // Id 0 means a new series. The form is filled from the passed data with no network call,
        // and the detail state is set to success so the form shows at once.
        if (data.id == 0L) {
            _uiState.update {
                it.copy(
                    // static
                    barTitle = "新建系列",
                    // form
                    name = data.name,
                    nameError = data.name.length > maxNameSize,
                    avatar = data.avatar,
                    desc = data.desc,
                    descError = data.desc.length > maxDescSize,
                    type = data.type,
                    // loading
                    detailLoadingState = LoadingState.Success()
                )
            }
            return
        }

        _uiState.update { it.copy(barTitle = "编辑系列") }
        // An existing series gets its form and video list from the detail request instead of from
        // the passed data.
        onRequestDetail()
    }

    private fun onCompressImage() {
        // Only raises the busy flag; onUploadImage is the step that clears it, whether the upload
        // succeeds or fails.
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
    }

    /**
     * Does not check actionLoading itself. A failure shows the exception message, which is an
     * empty string when the exception has none.
     */
    private fun onUploadImage(file: File) {
        viewModelScope.launch {
            try {
                val url = withContext(ioDispatcher) { uploadImageUseCase(file) }
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        avatar = url,
                    )
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(e.message.orEmpty())
                    )
                }
            }
        }
    }

    private fun onSubmit() {
        // The busy check stops a second submit while one is running; validation uses the error
        // flags already set during editing.
        if (_uiState.value.actionLoading) return
        if (!isValid()) return

        _uiState.update { it.copy(actionLoading = true) }

        // The form values are copied into editorData before launching, so toSeries builds from
        // what the user sees now.
        editorData = editorData.copy(
            name = _uiState.value.name,
            avatar = _uiState.value.avatar,
            desc = _uiState.value.desc,
            type = _uiState.value.type
        )

        viewModelScope.launch {
            try {
                val series = withContext(ioDispatcher) {
                    // A positive id updates the existing series; otherwise a new series is
                    // inserted together with editorData.videoId.
                    if (editorData.id > 0) {
                        updateSeriesUseCase(editorData.toSeries())
                    } else {
                        insertSeriesUseCase(editorData.toSeries(), editorData.videoId)
                    }
                }
                // The returned series is put in the state so the screen can react to a finished
                // save.
                _uiState.update { it.copy(actionLoading = false, snackbarState = UiSnackbarState("操作成功"), series = series) }
            } catch (e: Exception) {
                _uiState.update { it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message.orEmpty())) }
            }
        }
    }

    private fun isValid(): Boolean {
        return !_uiState.value.nameError && !_uiState.value.descError
    }

    private fun onRequestDetail() {
        // Returns early while the state reports loading, so Retry cannot start a second parallel
        // request.
        if (_uiState.value.isLoading) return

        _uiState.update { it.copy(detailLoadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                // The first element of the result is the series or null, and the second is a list
                // whose elements each carry a video.
                val pair = withContext(ioDispatcher) { requestSeriesDetailUseCase(editorData.id) }

                // A missing series becomes a NotFoundException error state, and the form is left
                // unchanged.
                if (pair.first == null) {
                    _uiState.update { it.copy(snackbarState = UiSnackbarState("不存在此系列"), detailLoadingState = LoadingState.fromError(NotFoundException())) }
                    return@launch
                }

                editorData = editorData.copy(
                    name = pair.first!!.name,
                    avatar = pair.first!!.avatar,
                    desc = pair.first!!.desc,
                    type = pair.first!!.type
                )

                // Replaces the whole list, so videos added earlier through NewVideos are dropped.
                videos = pair.second.map { it.video }

                // Loaded text may already exceed the limits; the flags are set so that submit
                // stays blocked until the user shortens it.
                val nameError = pair.first!!.name.length > maxNameSize
                val descError = pair.first!!.desc.length > maxDescSize

                _uiState.update {
                    it.copy(
                        // form
                        name = pair.first!!.name,
                        nameError = nameError,
                        avatar = pair.first!!.avatar,
                        desc = pair.first!!.desc,
                        descError = descError,
                        type = pair.first!!.type,
                        // action
                        actionLoading = false,
                        // loading
                        detailLoadingState = LoadingState.Success(),
                        // items
                        videos = mapVideo(videos)
                    )
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)"),
                        detailLoadingState = LoadingState.fromError(e)
                    )
                }
            }
        }
    }

    /**
     * Keeps only the id, avatar, title and caption of each video for display.
     */
    private fun mapVideo(items: List<Video>): List<UiSimpleResource> {
        return items.map { UiSimpleResource(it.id, it.avatar, it.title, it.caption) }
    }

    private fun onDeleteItem() {
        // Needs a picked video and no running action.
        if (_uiState.value.actionLoading || currentItemId <= 0) return

        // Checked again here, because the list may have changed since the prompt was opened.
        if (videos.size == 1) {
            _uiState.update { it.copy(snackbarState = UiSnackbarState("系列需要至少一部影片")) }
            return
        }

        // The prompt closes as the request starts, so it cannot be confirmed twice.
        _uiState.update { it.copy(actionLoading = true, showDeletePrompt = false) }

        viewModelScope.launch {
            try {
                withContext(ioDispatcher) { requestDeleteVideoUseCase(editorData.id, currentItemId) }

                // The local list changes only after the server call succeeds. If the id is not in
                // the list, the list is left as it was.
                val newList = videos.toMutableList()
                val index = newList.indexOfFirst { it.id == currentItemId }  // -1 if not found
                if (index >= 0) {
                    newList.removeAt(index)
                }
                videos = newList.toList()

                _uiState.update { it.copy(actionLoading = false, videos = mapVideo(videos)) }
                // Cleared only on success; after a failure the id stays, so a second DeleteItem
                // targets the same video.
                currentItemId = 0L
            } catch (e: Exception) {
                _uiState.update { it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)"))}
            }
        }
    }
}
