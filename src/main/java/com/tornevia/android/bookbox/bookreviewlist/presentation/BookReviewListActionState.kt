/*
 * Holds one-off feedback for the review list screen: an optional failure wrapped as an event.
 */
package com.tornevia.android.bookbox.bookreviewlist.presentation

import com.tornevia.android.bookbox.common.presentation.Event

internal data class BookReviewListActionState(
    val failure: Event<Throwable>? = null,
)
