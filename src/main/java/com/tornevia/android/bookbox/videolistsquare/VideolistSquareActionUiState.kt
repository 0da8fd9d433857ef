/*
 * Screen state: whether the list head is loading, true by default, plus an optional failure
 * wrapped in Event.
 */
package com.tornevia.android.bookbox.videolistsquare

import com.tornevia.android.bookbox.common.presentation.Event

data class VideolistSquareActionUiState(
    val listHeadLoading: Boolean = true,
    val failure: Event<Throwable>? = null,
)
