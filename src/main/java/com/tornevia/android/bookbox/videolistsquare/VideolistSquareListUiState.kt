/*
 * List state with a loading state starting at NotYet, totals starting at 0, and the items,
 * starting empty.
 */
package com.tornevia.android.bookbox.videolistsquare

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCommonCollection

data class VideolistSquareListUiState(
    val loadingState: LoadingState = LoadingState.NotYet,
    val totals: Int = 0,
    val items: List<UiCommonCollection> = listOf(),
)
