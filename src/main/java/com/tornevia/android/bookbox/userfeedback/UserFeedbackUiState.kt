/*
 * Snapshot of the feedback screen: load status, display items and their count, defaulting to
 * not-yet-loaded and empty.
 */
package com.tornevia.android.bookbox.userfeedback

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiFeedback

data class UserFeedbackUiState(
    val loadingState: LoadingState = LoadingState.NotYet,
    val items: List<UiFeedback> = listOf(),
    val totals: Int = 0,
)
