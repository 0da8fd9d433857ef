/*
 * Holds one saved book excerpt as sent by the API. It carries its own ids, a copy of the book's
 * title, avatar, caption and author, and the excerpt and review text with page and chapter
 * position.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so the generated Moshi adapter leaves absent keys as null.
 */
@JsonClass(generateAdapter = true)
data class ApiBookExcerpt(

    val id: Long?,

    val uid: Long?,

    @Json(name = "book_id")
    val bookId: Long?,

    @Json(name = "book_title")
    val bookTitle: String?,

    @Json(name = "book_avatar")
    val bookAvatar: String?,

    @Json(name = "book_caption")
    val bookCaption: String?,

    @Json(name = "book_author")
    val bookAuthor: String?,

    val excerpt: String?,

    val review: String?,

    val page: Int?,

    val chapter: String?,

    @Json(name = "chapter_index")
    val chapterIndex: Int?,

    val images: String?,

    val created: String?
)
