/*
 * Lists the inputs the user-feedback screen can receive: plain signals are data objects, while
 * data classes carry a snackbar state or the Long id of the item to expand.
 */
package com.tornevia.android.bookbox.userfeedback

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface UserFeedbackEvent {
    data object Initial : UserFeedbackEvent
    data object Refresh : UserFeedbackEvent
    data object Retry : UserFeedbackEvent
    data class ShowSnackbar(val state: UiSnackbarState) : UserFeedbackEvent
    data object DismissSnackbar : UserFeedbackEvent
    data class ExpandContent(val id: Long) : UserFeedbackEvent
}
