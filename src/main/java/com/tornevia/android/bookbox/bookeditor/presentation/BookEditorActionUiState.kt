/*
 * Immutable UI state for book editor actions, starting with a loading page mask; failures and form
 * validation errors are wrapped in Event.
 */
package com.tornevia.android.bookbox.bookeditor.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LoadingState

data class BookEditorActionUiState(
    val pageMask: LoadingState? = LoadingState.Loading,

    val failure: Event<Throwable>? = null,

    val validError: Event<FormValidatorError>? = null,

    val loading: Boolean = false,

    val success: Boolean = false,

    val bookId: Long = 0L
) {
    /**
     * Each validation error carries the message text meant to be shown to the user.
     */
    enum class FormValidatorError(val message: String) {
        TITLE_ERROR("请输入标题"),
        AUTHOR_ERROR("作者不能为空")
    }
}
