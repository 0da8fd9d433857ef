/*
 * Places a detailed book in a list, with review and creation time.
 */
package com.tornevia.android.bookbox.common.domain.model.book

import java.time.Instant

data class BooklistBook(
    val book: BookWithDetails,
    val listId: Long,
    val review: String,
    val created: Instant,
)
