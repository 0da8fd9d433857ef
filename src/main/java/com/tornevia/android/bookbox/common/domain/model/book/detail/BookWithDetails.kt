/*
 * Holds a book's full record, including authors, mark, shelves, links and creation time, and
 * converts it into an EditorBook. toEditorBook copies the text and page fields across, reduces
 * authors to their names and passes links through unchanged. It does not carry over id, uid,
 * catalogues, mark, bookshelf or created.
 */
package com.tornevia.android.bookbox.common.domain.model.book.detail

import com.tornevia.android.bookbox.common.domain.model.EditorBook
import com.tornevia.android.bookbox.common.domain.model.Link
import com.tornevia.android.bookbox.common.domain.model.book.BookAuthor
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.book.Bookshelf
import java.time.LocalDateTime

data class BookWithDetails(
    val id: Long,
    val uid: Long,
    val name: String,
    val subtitle: String,
    val author: List<BookAuthor>,
    val avatar: String,
    val desc: String,
    val publisher: String,
    val publishTime: String,
    val originalName: String,
    val alias: String,
    val presenter: String,
    val pages: Int,
    val price: String,
    val paperback: String,
    val series: String,
    val isbn: String,
    val translator: String,
    val catalogues: List<String>,
    val chapter: String,
    val mark: BookMark,
    val sourceName: String,
    val sourceUrl: String,
    val bookshelf: List<Bookshelf>,
    val links: List<Link>,
    val created: LocalDateTime
) {
    /**
     * Each BookAuthor becomes only its name, so author ids and book ids are dropped. For example,
     * authors with ids 5 and 6 named A and B become the list [A, B]. An empty author list stays
     * empty.
     */
    fun toEditorBook(): EditorBook {
        return EditorBook(
            name = name,
            subtitle = subtitle,
            avatar = avatar,
            author = author.map { it.name },
            alias = alias,
            isbn = isbn,
            price = price,
            publisher = publisher,
            publishTime = publishTime,
            originalName = originalName,
            translator = translator,
            presenter = presenter,
            series = series,
            pages = pages,
            paperback = paperback,
            desc = desc,
            links = links,
            chapter = chapter,
            sourceUrl = sourceUrl,
            sourceName = sourceName
        )
    }
}
