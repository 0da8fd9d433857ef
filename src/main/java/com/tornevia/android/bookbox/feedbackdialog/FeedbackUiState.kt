/*
 * Holds the immutable screen state for the feedback dialog, defaulting to an empty, idle,
 * unsubmitted form.
 */
package com.tornevia.android.bookbox.feedbackdialog

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class FeedbackUiState(
    val actionLoading: Boolean = false,
    val title: String = "",
    val subtitle: String = "",
    val content: String = "",
    val success: Boolean = false,
    val snackbarState: UiSnackbarState? = null
)
