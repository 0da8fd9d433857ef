/*
 * UI state of an editor action: a loading flag, the resulting status timeline, or a failure
 * wrapped in an Event.
 */
package com.tornevia.android.bookbox.statustimelineeditor.presentation

import com.tornevia.android.bookbox.common.domain.model.StatusTimeline
import com.tornevia.android.bookbox.common.presentation.Event

/**
 * The defaults describe a state with no load running, no result and no failure.
 */
data class EditorActionState(
    val loading: Boolean = false,
    val result: StatusTimeline? = null,
    val failure: Event<Throwable>? = null
)
