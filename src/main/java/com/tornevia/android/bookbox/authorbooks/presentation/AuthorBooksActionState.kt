/*
 * Screen state for author-book actions: a loading flag and an optional failure wrapped in an
 * Event.
 */
package com.tornevia.android.bookbox.authorbooks.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class AuthorBooksActionState(
    val loading: Boolean = false,
    val failure: Event<Throwable>? = null
)
