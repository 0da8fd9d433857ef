/*
 * Immutable UI state for video editor actions that starts with a Loading page mask. One-shot
 * failures and validation errors are wrapped in Event.
 */
package com.tornevia.android.bookbox.videoeditor.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LoadingState

data class VideoEditorActionUiState(
    val pageMask: LoadingState? = LoadingState.Loading,
    val nameError: Boolean = false,
    val loading: Boolean = false,
    val success: Boolean = false,
    val videoId: Long = 0L,
    val failure: Event<Throwable>? = null,
    val validError: Event<FormValidatorError>? = null
) {
    /**
     * Each constant carries the user-facing text that is read through message.
     */
    enum class FormValidatorError(val message: String) {
        TITLE_ERROR("请输入标题"),
    }
}
