/*
 * Immutable screen state for a paged crew list; a default instance starts with the head loader
 * showing, no items, zero totals and no failure.
 */
package com.tornevia.android.bookbox.userfollowed.presentation.crew

import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading

data class CrewListState(
    val listHeadLoading: Boolean = true,
    val listFootLoading: UiFootLoading = UiFootLoading(),
    val totals: Int = 0,
    val items: List<VideoCrew> = emptyList(),
    val failure: Event<Throwable>? = null,
)
