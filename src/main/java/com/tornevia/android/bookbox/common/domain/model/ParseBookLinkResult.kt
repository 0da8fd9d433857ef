/*
 * Holds optional new book details, a list of conflicting marked books and an optional item to
 * insert. Only newItem has a default.
 */
package com.tornevia.android.bookbox.common.domain.model

import com.tornevia.android.bookbox.common.domain.model.book.BookWithDetails
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark

data class ParseBookLinkResult (
    val newItem: BookWithDetails? = null,
    val conflictItems: List<BookWithMark>,
    val insertItem: BookWithMark?
)
