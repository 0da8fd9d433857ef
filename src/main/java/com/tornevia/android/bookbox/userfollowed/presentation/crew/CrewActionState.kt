/*
 * Holds a loading flag and an Event-wrapped failure that CrewFragment shows as a snackbar.
 */
package com.tornevia.android.bookbox.userfollowed.presentation.crew

import com.tornevia.android.bookbox.common.presentation.Event

internal data class CrewActionState(
    val loading: Boolean = false,
    val failure: Event<Throwable>? = null,
)
