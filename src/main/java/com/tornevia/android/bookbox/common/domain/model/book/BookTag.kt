/*
 * Immutable record of id, bookId, uid, name and count, compared by all five fields.
 */
package com.tornevia.android.bookbox.common.domain.model.book

data class BookTag(
    val id: Long,
    val bookId: Long,
    val uid: Long,
    val name: String,
    val count: Int,
)
