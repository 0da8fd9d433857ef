/*
 * Presentation model for the book detail screen. It groups header data in base and the reader's
 * record in mark, and holds the remaining book fields as display strings and lists.
 */
package com.tornevia.android.bookbox.bookdetail.presentation.book

import com.tornevia.android.bookbox.common.presentation.model.UiBookshelf
import com.tornevia.android.bookbox.common.presentation.model.UiLink

data class UiBookDetail(
    val base: UiBookDetailBase,
    val mark: UiBookDetailMark,
    val originalName: String,
    val alias: String,
    val presenter: String,
    val pages: Int,
    val price: String,
    val paperback: String,
    val series: String,
    val isbn: String,
    val translator: String,
    val publishTime: String,
    val desc: String,
    val tags: List<String>,
    val bookshelves: List<UiBookshelf>,
    val links: List<UiLink>
) {
    /**
     * Removes every "\n", so "a\nb" becomes "ab" for a one-line preview. Any "\r" stays.
     */
    val simpleDesc: String
        get() = desc.replace("\n", "")
}
