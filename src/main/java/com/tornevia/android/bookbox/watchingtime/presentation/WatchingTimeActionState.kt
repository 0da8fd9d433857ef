/*
 * Holds the in-progress flag and optional failure for a watching-time action.
 */
package com.tornevia.android.bookbox.watchingtime.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class WatchingTimeActionState(
    val loading: Boolean = false,
    val failure: Event<Throwable>? = null
)
