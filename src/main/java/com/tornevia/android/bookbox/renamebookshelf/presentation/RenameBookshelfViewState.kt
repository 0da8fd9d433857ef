/*
 * Holds the rename screen's state: loading and success flags, the edited title, a failure wrapped
 * in Event, and the selected bookshelf.
 */
package com.tornevia.android.bookbox.renamebookshelf.presentation

import com.tornevia.android.bookbox.common.domain.model.book.Bookshelf
import com.tornevia.android.bookbox.common.presentation.Event

data class RenameBookshelfViewState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val newTitle: String = "",
    val failure: Event<Throwable>? = null,
    val bookshelf: Bookshelf? = null
)
