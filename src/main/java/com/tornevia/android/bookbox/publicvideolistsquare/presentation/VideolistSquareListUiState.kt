/*
 * Screen state for the public videolist square: a loading state starting at NotYet, and the items
 * shown, empty by default.
 */
package com.tornevia.android.bookbox.publicvideolistsquare.presentation

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCommonCollection

internal data class VideolistSquareListUiState (
    val loadingState: LoadingState = LoadingState.NotYet,
    val items: List<UiCommonCollection> = listOf()
)
