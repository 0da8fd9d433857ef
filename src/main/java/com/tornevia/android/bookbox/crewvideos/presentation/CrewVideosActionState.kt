/*
 * Holds a crew videos action's loading flag and its failure wrapped in an Event.
 */
package com.tornevia.android.bookbox.crewvideos.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class CrewVideosActionState (
    val loading: Boolean = false,
    val failure: Event<Throwable>? = null
)
