/*
 * Holds one snapshot of the grid screen; its defaults describe the start, with the head loader
 * showing, no items, a zero total and no failure.
 */
package com.tornevia.android.bookbox.videolistsquare.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiVideolist

data class VideolistSquareListState(
    val listHeadLoading: Boolean = true,
    val listFootLoading: UiFootLoading = UiFootLoading(),
    val totals: Int = 0,
    val items: List<UiVideolist> = listOf<UiVideolist>(),
    val failure: Event<Throwable>? = null
)
