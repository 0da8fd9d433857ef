/*
 * Read-only state of a video excerpt list: a total count, head and foot loading indicators, the
 * shown items, and an Event-wrapped failure that defaults to null.
 */
package com.tornevia.android.bookbox.videoexcerptlist.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiVideoExcerpt

data class ListState(
    val totals: Int = 0,
    val listHeadLoading: Boolean = false,
    val listFootLoading: UiFootLoading = UiFootLoading(),
    val items: List<UiVideoExcerpt> = listOf(),
    val failure: Event<Throwable>? = null,
)
