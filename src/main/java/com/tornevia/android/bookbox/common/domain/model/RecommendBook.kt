/*
 * Holds one user's book recommendation, with their rating and comment, the book's details and the
 * vote and review counts, and derives a display score from the rating.
 */
package com.tornevia.android.bookbox.common.domain.model

import com.tornevia.android.bookbox.common.BookType
import java.time.Instant
import java.util.Locale

data class RecommendBook(
    val id: Long,
    val uid: Long,
    val username: String,
    val userAvatar: String,
    val rating: Int,
    val comment: String,
    val bookId: Long,
    val avatar: String,
    val title: String,
    val caption: String,
    val desc: String,
    val platformRating: PlatformRating,
    val created: Instant,
    val type: BookType,
    val upCount: Int,
    val isUp: Boolean,
    val reviewCount: Int
) {
    /**
     * Reads the integer rating as tenths, so 85 becomes 8.5.
     */
    val fullRating: Float
        get() = rating.toFloat().div(10)
    /**
     * Uses the device locale with one decimal, so 8.5 may show as "8,5".
     */
    val ratingText: String
        get() = String.format(Locale.getDefault(), "%.1f", fullRating)
}
