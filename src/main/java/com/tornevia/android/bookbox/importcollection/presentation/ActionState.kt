/*
 * State of one action: a loading flag and an optional failure or success, each wrapped in Event.
 */
package com.tornevia.android.bookbox.importcollection.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class ActionState(
    val loading: Boolean = false,
    val failure: Event<Throwable>? = null,
    val success: Event<ActionSuccess>? = null,
)
