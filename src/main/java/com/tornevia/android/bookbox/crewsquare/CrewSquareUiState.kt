/*
 * Screen state that starts as NotYet with zero totals and no items, meaning nothing has been
 * loaded yet.
 */
package com.tornevia.android.bookbox.crewsquare

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCelebrity

data class CrewSquareUiState(
    val loadingState: LoadingState = LoadingState.NotYet,
    val totals: Int = 0,
    val items: List<UiCelebrity> = emptyList(),
)
