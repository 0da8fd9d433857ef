/*
 * Holds one user's video recommendation, with their rating and comment, the video's details and
 * the vote and review counts, and derives a display score from the rating.
 */
package com.tornevia.android.bookbox.common.domain.model

import com.tornevia.android.bookbox.common.VideoType
import java.time.Instant
import java.util.Locale

data class RecommendVideo(
    val id: Long,
    val uid: Long,
    val username: String,
    val userAvatar: String,
    val rating: Int,
    val comment: String,
    val videoId: Long,
    val avatar: String,
    val title: String,
    val caption: String,
    val desc: String,
    val platformRating: PlatformRating,
    val created: Instant,
    val type: VideoType,
    val upCount: Int,
    val isUp: Boolean,
    val reviewCount: Int
) {
    /**
     * Reads the integer rating as tenths, so 73 becomes 7.3.
     */
    val fullRating: Float
        get() = rating.toFloat().div(10)
    /**
     * Uses the device locale with one decimal, so 7.3 may show as "7,3".
     */
    val ratingText: String
        get() = String.format(Locale.getDefault(), "%.1f", fullRating)
}
