package com.tornevia.android.bookbox.userreview.presentation

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiReview

/**
 * state for list view.
 */
data class ListUiState(
    val loadingState: LoadingState = LoadingState.NotYet,
    val items: List<UiReview> = emptyList(),
    val totals: Int = 0
)
