/*
 * Holds the dialog's title, an optional subtitle and the template that prefills the feedback text.
 */
package com.tornevia.android.bookbox.feedbackdialog

data class FeedbackDialogData(
    val title: String,
    val subtitle: String = "",
    val type: FeedbackPlaceholderType = FeedbackPlaceholderType.NORMAL
)
