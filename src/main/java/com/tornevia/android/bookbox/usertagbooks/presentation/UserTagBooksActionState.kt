/*
 * Holds a loading flag and an optional failure wrapped in Event, defaulting to neither.
 */
package com.tornevia.android.bookbox.usertagbooks.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class UserTagBooksActionState(
        val loading: Boolean = false,
        val failure: Event<Throwable>? = null
)
