/*
 * Immutable id, title and contain flag, with equality comparing all three fields.
 */
package com.tornevia.android.bookbox.common.domain.model.book

data class BookshelfWithBook(
    val id: Long,
    val title: String,
    val contain: Boolean,
)
