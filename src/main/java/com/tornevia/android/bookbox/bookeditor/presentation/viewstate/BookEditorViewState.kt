/*
 * Holds the book editor screen state: a detail state that starts as loading, plus one-shot failure
 * and validation events, with the validation enum carrying the message text.
 */
package com.tornevia.android.bookbox.bookeditor.presentation.viewstate

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiDetailState

data class BookEditorViewState(val detailState: UiDetailState = UiDetailState.LOADING,
                               val failure: Event<Throwable?>? = null,
                               val validError: Event<FormValidatorError?>?=null,
) {
    /**
     * Each constant is one failed form field check.
     */
    enum class FormValidatorError(val message: String) {
        TITLE_ERROR("请输入标题"),
        AUTHOR_ERROR("作者不能为空"),
    }

}
