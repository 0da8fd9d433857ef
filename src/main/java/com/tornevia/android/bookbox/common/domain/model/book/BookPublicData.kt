/*
 * Immutable record of a book's public fields, including its type, genres and authors; it has no
 * behaviour beyond data class equality and copying.
 */
package com.tornevia.android.bookbox.common.domain.model.book

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.domain.model.Genre

data class BookPublicData(
    val id: Long,
    val title: String,
    val subtitle: String,
    val alias: String,
    val avatar: String,
    val country: String,
    val publishTime: String,
    val desc: String,
    val series: String,
    val pages: Int,
    val releasing: Boolean,
    val type: BookType,
    val genre: List<Genre>,
    val author: List<Author>
)
