/*
 * Immutable display state for a user review list screen.
 */
package com.tornevia.android.bookbox.userreview

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiReview
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * The defaults describe a screen before its first load: head loading on, an empty list and a zero
 * total.
 */
data class UserReviewUiState(
    val barTitle: String = "书评",
    val listHeadLoading: Boolean = true,
    val loadingState: LoadingState = LoadingState.NotYet,
    val items: List<UiReview> = emptyList(),
    val totals: Int = 0,
    val snackbarState: UiSnackbarState? = null,
)
