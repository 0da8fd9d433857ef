/*
 * Holds an action's in-progress flag and an optional failure wrapped in Event.
 */
package com.tornevia.android.bookbox.readingtime.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class ReadingTimeActionState(
    val loading: Boolean = false,
    val failure: Event<Throwable>? = null,
)
