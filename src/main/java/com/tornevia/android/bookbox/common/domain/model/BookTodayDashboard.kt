/*
 * Groups three counts (books, bookshelves and reviews) into one value.
 */
package com.tornevia.android.bookbox.common.domain.model

data class BookTodayDashboard(
    val bookCount: Int,
    val bookshelfCount: Int,
    val reviewCount: Int
)
