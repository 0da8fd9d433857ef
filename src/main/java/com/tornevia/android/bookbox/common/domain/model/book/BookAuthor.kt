/*
 * Pairs an author's id and name with the id of one book.
 */
package com.tornevia.android.bookbox.common.domain.model.book

data class BookAuthor(
    val id: Long,
    val name: String,
    val bookId: Long
)
