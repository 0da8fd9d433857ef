/*
 * Immutable action state: loading and success flags plus an optional failure wrapped in Event.
 */
package com.tornevia.android.bookbox.setresourcetag.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class SetResourceTagActionState (
    val loading: Boolean = false,
    val success: Boolean = false,
    val failure: Event<Throwable>? = null
)
