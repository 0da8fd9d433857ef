/*
 * Holds the load status, which starts as loading, and wraps any failure's Throwable in an Event.
 */
package com.tornevia.android.bookbox.bookdetail.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class BookDetailViewState(
    val loading: Boolean = true,
    val success: Boolean = false,
    val notFound: Boolean = false,
    val failure: Event<Throwable>? = null
)
