/*
 * Pairs a loading flag with an optional Throwable wrapped in Event; both default to the idle
 * state.
 */
package com.tornevia.android.bookbox.search.presentation.searchbooks

import com.tornevia.android.bookbox.common.presentation.Event

data class SearchBooksActionState(
    val loading: Boolean = false,
    val failure: Event<Throwable>? = null,
)
