/*
 * Events the feedback dialog sends: setup data, text edits, submission and dismissing the
 * snackbar.
 */
package com.tornevia.android.bookbox.feedbackdialog

sealed interface FeedbackEvent {
    data class Initial(val data: FeedbackDialogData): FeedbackEvent
    data class ContentChange(val value: String): FeedbackEvent
    data object Submit: FeedbackEvent
    data object DismissSnackbar: FeedbackEvent
}
