/*
 * Action state for the square screen, holding only an optional failure wrapped in Event.
 */
package com.tornevia.android.bookbox.videolistsquare.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class VideolistSquareActionState(
    val failure: Event<Throwable>? = null
)
