/*
 * Carries state for single author actions: a loading flag and an optional one-time failure event.
 */
package com.tornevia.android.bookbox.userfollowed.presentation.author

import com.tornevia.android.bookbox.common.presentation.Event

data class AuthorActionState(
    val loading: Boolean = false,
    val failure: Event<Throwable>? = null
)
