/*
 * Immutable snapshot of the feedback dialog's loading, success and failure state.
 */
package com.tornevia.android.bookbox.feedbackdialog.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class FeedbackViewState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val failure: Event<Throwable>? = null
)
