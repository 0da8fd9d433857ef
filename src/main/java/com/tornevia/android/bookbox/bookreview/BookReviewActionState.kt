/*
 * Progress of a review action: loading and success flags, and a failure wrapped in Event, null
 * when there is none.
 */
package com.tornevia.android.bookbox.bookreview

import com.tornevia.android.bookbox.common.presentation.Event

data class BookReviewActionState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val failure: Event<Throwable>? = null
)
