/*
 * Holds the loading flag and an optional failure wrapped in Event for status timeline actions.
 */
package com.tornevia.android.bookbox.statustimeline.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class StatusTimelineActionState (
    val loading : Boolean = false,
    val failure : Event<Throwable?>? = null,
)
