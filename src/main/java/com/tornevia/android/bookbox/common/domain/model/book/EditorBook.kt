/*
 * Holds an editable snapshot of a book's fields, with every field defaulted so that an empty
 * instance can be built, and converts an existing Book into it. The companion copies each Book
 * field by name, while collection ids and genres come from the caller rather than from the Book.
 */
package com.tornevia.android.bookbox.common.domain.model.book

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.domain.model.Genre

/**
 * As a data class, edits are made with copy(), and equality compares all fields, including the
 * collectionId and genre lists by content.
 */
data class EditorBook(
    val id: Long = 0,
    val title: String = "",
    val subtitle: String = "",
    val avatar: String = "",
    val desc: String = "",
    val country: String = "",
    val publisher: String = "",
    val publishTime: String = "",
    val originalName: String = "",
    val alias: String = "",
    val presenter: String = "",
    val pages: Int = 0,
    val price: String = "",
    val paperback: String = "",
    val series: String = "",
    val isbn: String = "",
    val sourceName: String = "",
    val sourceUrl: String = "",
    val type: BookType = BookType.DEFAULT,
    val collectionId: List<Long> = listOf(),
    val isManual: Boolean = true,
    val genre: List<Genre> = listOf(),
    val releasing: Boolean = false
) {
    companion object {
        /**
         * isManual is not passed, so it stays true for every converted book, and releasing is read
         * from isReleasing. Called as fromBook(book), the result has empty collectionId and genre
         * lists.
         */
        fun fromBook(input: Book, collectionId: List<Long> = listOf(), genre: List<Genre> = listOf()) =
            EditorBook(
                id = input.id,
                title = input.title,
                subtitle = input.subtitle,
                avatar = input.avatar,
                country = input.country,
                publisher = input.publisher,
                originalName = input.originalName,
                alias = input.alias,
                presenter = input.presenter,
                publishTime = input.publishTime,
                pages = input.pages,
                price = input.price,
                paperback = input.paperback,
                series = input.series,
                isbn = input.isbn,
                desc = input.desc,
                sourceName = input.sourceName,
                sourceUrl = input.sourceUrl,
                type = input.type,
                releasing = input.isReleasing,
                collectionId = collectionId,
                genre = genre,
            )
    }
}
