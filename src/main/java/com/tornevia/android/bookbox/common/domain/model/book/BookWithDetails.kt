package com.tornevia.android.bookbox.common.domain.model.book

import com.tornevia.android.bookbox.common.domain.model.CommonTag
import com.tornevia.android.bookbox.common.domain.model.Genre

/**
 * one book with its mainly given information
 * @see toBookWithMark
 */
data class BookWithDetails(
    val book: Book,
    val mark: BookMark? = null,
    val author: List<Author> = emptyList(),
    val tag: List<CommonTag> = emptyList(),
    val collection: List<Booklist> = emptyList(),
    val genre: List<Genre> = emptyList()
) {
    /** transform into BookWithMark, and remove unnecessary value */
    fun toBookWithMark() = BookWithMark(book, mark, tag, genre)
}
