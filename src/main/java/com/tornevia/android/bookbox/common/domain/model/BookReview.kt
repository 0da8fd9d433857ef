/*
 * Holds one book review's title, content and intro together with the reviewed book's id, title and
 * avatar, a uid and a creation Instant.
 */
package com.tornevia.android.bookbox.common.domain.model

import java.time.Instant

data class BookReview(
    val id: Long,
    val bookId: Long,
    val bookTitle: String,
    val bookAvatar: String,
    val uid: Long,
    val title: String,
    val content: String,
    val intro: String,
    val created: Instant
)
