/*
 * Head loading flag, true until the first response, plus the last failure wrapped in Event.
 */
package com.tornevia.android.bookbox.publicvideolistsquare.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class VideolistSquareActionUiState(
    val listHeadLoading: Boolean = true,
    val failure: Event<Throwable>? = null,
)
