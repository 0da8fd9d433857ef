/*
 * Holds the author square state. Its defaults describe a screen that has not loaded yet: NotYet,
 * zero totals and no items.
 */
package com.tornevia.android.bookbox.authorsquare

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCelebrity

data class AuthorSquareUiState(
    val loadingState: LoadingState = LoadingState.NotYet,
    val totals: Int = 0,
    val items: List<UiCelebrity> = emptyList(),
)
