/*
 * Drives the feedback dialog. Events enter through handleEvent and update one MutableStateFlow,
 * which is exposed read-only as uiState. Initial fills in the template once, edits replace the
 * content, and Submit validates the text before calling RequestFeedback on the IO dispatcher.
 * Private flags kept outside the state block repeated initialization and overlapping submissions.
 */
package com.tornevia.android.bookbox.feedbackdialog

import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.feedbackdialog.usecases.RequestFeedback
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
class FeedbackViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestFeedbackUseCase: RequestFeedback,
)
    : BaseViewModel() {

    private val _uiState = MutableStateFlow(FeedbackUiState())
    val uiState: StateFlow<FeedbackUiState> = _uiState.asStateFlow()

    /**
     * Set by the first Initial event, so later Initial events are ignored and cannot overwrite
     * text the user has already edited.
     */
    private var isReady = false
    /**
     * Length of the prefilled template content, which onSubmit compares against to detect an
     * untouched form.
     */
    private var initialContentSize = 0
    /**
     * Blocks a second Submit while a request is in flight and is cleared in both the success and
     * the failure branch.
     */
    private var isLoading = false

    fun handleEvent(event: FeedbackEvent) {
        when (event) {
            is FeedbackEvent.Initial -> onInitial(event.data)
            is FeedbackEvent.ContentChange -> onContentChange(event.value)
            FeedbackEvent.Submit -> onSubmit()
            FeedbackEvent.DismissSnackbar -> {
                _uiState.update { state ->
                    state.copy(snackbarState = null)
                }
            }
        }
    }

    private fun onInitial(data: FeedbackDialogData) {
        if (isReady) {
            return
        }
        isReady = true
        initialContentSize = data.type.content.length

        _uiState.update { state ->
            state.copy(
                title = data.title,
                subtitle = data.subtitle,
                content = data.type.content
            )
        }
    }

    private fun onContentChange(value: String) {
        _uiState.update { state ->
            state.copy(content = value)
        }
    }

    private fun onSubmit() {
        if (isLoading) {
            return
        }
        val content = _uiState.value.content
        val title = _uiState.value.title
        // Reject empty input or content left unchanged from the prefilled template
        if (content.isBlank() || initialContentSize == content.length) {
            // Only lengths are compared, so edited text with the same length as the template (for
            // example 40 and 40 characters) is also rejected.
            _uiState.update { state ->
                state.copy(snackbarState = UiSnackbarState("请填写补充信息"))
            }
            return
        }

        // Set before launching, so a Submit that arrives before the coroutine finishes returns at
        // the guard above.
        isLoading = true
        _uiState.update { state ->
            state.copy(actionLoading = true)
        }

        viewModelScope.launch {
            try {
                // The use case runs on the IO dispatcher, and the state updates that follow run
                // back in viewModelScope's context.
                withContext(ioDispatcher) {
                    requestFeedbackUseCase(title, content)
                }
                isLoading = false
                _uiState.update { state ->
                    state.copy(actionLoading = false, success = true)
                }
            } catch (e: Exception) {
                // A failure keeps the entered content and shows the exception message, or empty
                // snackbar text when the message is null.
                isLoading = false
                _uiState.update { state ->
                    state.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message ?: ""))
                }
            }
        }
    }
}
