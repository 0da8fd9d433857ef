/*
 * Holds the create-bookshelf screen state: loading and success flags, the created Bookshelf, and a
 * failure wrapped in an Event.
 */
package com.tornevia.android.bookbox.createbookshelf.presentation

import com.tornevia.android.bookbox.common.domain.model.book.Bookshelf
import com.tornevia.android.bookbox.common.presentation.Event

data class CreateBookshelfViewState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val bookshelf: Bookshelf? = null,
    val failure: Event<Throwable>? = null
)
