/*
 * Snapshot of the timeline screen, replaced via copy on each change; the defaults are the empty
 * state set before the first load.
 */
package com.tornevia.android.bookbox.timeline.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading

data class TimelineViewState(
    val headLoading: Boolean = false,
    val footLoading: UiFootLoading = UiFootLoading(),
    val items: List<UiTimelineBook> = listOf(),
    val failure: Event<Throwable>? = null
)
