/*
 * Tracks whether a review action is loading or has succeeded, and wraps any failure in Event.
 */
package com.tornevia.android.bookbox.bookreview.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class BookReviewActionState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val failure: Event<Throwable>? = null
)
