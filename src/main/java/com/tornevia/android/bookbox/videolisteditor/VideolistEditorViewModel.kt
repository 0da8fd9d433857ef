/*
 * Drives the list editor by turning UI events into copies of one immutable state held in a
 * StateFlow. The expected order is an Initial event that loads the existing data once, then text
 * and toggle edits that change only the state, then Submit. Submit copies the edited fields into
 * the held data and runs the update use case for a positive id or the create use case otherwise,
 * on the IO dispatcher. The result or the error message is written back into the state for the
 * screen to react to.
 */
package com.tornevia.android.bookbox.videolisteditor

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.usecases.RequestCreateVideolistUseCase
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.videolisteditor.usecases.RequestUpdateVideolistUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class VideolistEditorViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    internal val updateUseCase: RequestUpdateVideolistUseCase,
    internal val createUseCase: RequestCreateVideolistUseCase
): BaseViewModel() {

    private val _uiState = MutableStateFlow(VideolistEditorUiState())
    val uiState: StateFlow<VideolistEditorUiState> = _uiState.asStateFlow()

    /**
     * isLoading stops a second Submit while a request runs; isInitial lets only the first Initial
     * event apply, so a repeated one cannot overwrite edits.
     */
    private var isLoading = false
    private var isInitial = false

    /**
     * Data being edited; its id decides between updating and creating on submit.
     */
    internal var booklist: VideolistEditorData = VideolistEditorData()

    private val maxTitleSize = 60
    private val maxIntroSize = 300

    fun handleEvent(event: VideolistEditorEvent) {
        when (event) {
            is VideolistEditorEvent.Initial -> onInitial(event.value)
            is VideolistEditorEvent.Submit -> onSubmit()
            is VideolistEditorEvent.TitleChange -> {
                // Over-long text is still stored and shown, only flagged: 61 chars gives
                // titleError true.
                val ok = event.value.length <= maxTitleSize
                _uiState.update {
                    it.copy(
                        title = event.value,
                        titleError = !ok
                    )
                }
            }
            is VideolistEditorEvent.IntroChange -> {
                // Same rule as the title with the 300 limit, so a 301-char intro sets introError.
                val ok = event.value.length <= maxIntroSize
                _uiState.update {
                    it.copy(
                        intro = event.value,
                        introError = !ok
                    )
                }
            }
            is VideolistEditorEvent.PublicChange -> {
                _uiState.update {
                    it.copy(`public` = event.value)
                }
            }
            is VideolistEditorEvent.DismissSnackbar -> {
                _uiState.update {
                    it.copy(snackbarState = null)
                }
            }
            is VideolistEditorEvent.ShowSnackbar -> {
                _uiState.update {
                    it.copy(snackbarState = event.value)
                }
            }
        }
    }

    private fun onInitial(value: VideolistEditorData) {
        // Ignores every Initial event after the first.
        if (isInitial) { return }
        booklist = value
        _uiState.update {
            it.copy(
                barTitle = if (value.id > 0) "编辑影单" else "新建影单",
                title = value.title,
                intro = value.intro,
                `public` = value.`public`
            )
        }
        isInitial = true
    }

    private fun onSubmit() {
        if (isLoading) { return }
        // Whitespace-only titles count as blank, so they show a snackbar and send no request.
        if (_uiState.value.title.isBlank()) {
            _uiState.update {
                it.copy(snackbarState = UiSnackbarState("名称不能为空"))
            }
            return
        }
        // Copies the on-screen values into the held data so the request sends what was visible at
        // submit time.
        booklist = booklist.copy(
            title = _uiState.value.title,
            intro = _uiState.value.intro,
            `public` = _uiState.value.`public`
        )
        // Set before launching, so a Submit arriving during the call returns early.
        isLoading = true
        _uiState.update {
            it.copy(actionLoading = true)
        }
        viewModelScope.launch {
            try {
                // An id of 5 calls update with that id; an id of 0 calls create without one.
                val result = withContext(ioDispatcher) {
                    if (booklist.id > 0L) updateUseCase(booklist.id, booklist.title, booklist.intro, booklist.`public`)
                    else createUseCase(booklist.title, booklist.intro, booklist.`public`)
                }
                isLoading = false
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        newVideolist = result
                    )
                }
            } catch (e: Exception) {
                // Any exception clears the loading flag and shows its message, or an empty text if
                // it has none.
                isLoading = false
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }
}
