/*
 * Holds the bookshelf header title and an Event carrying whether the user owns it.
 */
package com.tornevia.android.bookbox.bookshelf.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class BookshelfHeadState(
    val title: String = "",
    val isBookshelfOwner: Event<Boolean>? = null
)
