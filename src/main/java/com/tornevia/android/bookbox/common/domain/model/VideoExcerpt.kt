/*
 * Holds one video excerpt with defaults for every field except the three ids and created, and
 * turns the stored episode and rating integers into display text.
 */
package com.tornevia.android.bookbox.common.domain.model

import java.time.Instant
import java.util.Locale
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoExcerpt(
    val id: Long,
    val uid: Long,
    val videoId: Long,
    val videoTitle: String = "",
    val videoAvatar: String = "",
    val videoCaption: String = "",
    val review: String = "",
    val rating: Int = 0,
    val episode: Int = 0,
    val images: List<String> = emptyList(),
    val created: Instant,
    val title: String = "",
) {
    fun episodeLabel(): String {
        return if (episode > 0) {
            "第${episode}集"
        } else {
            ""
        }
    }

    fun ratingScore(): Float {
        // Divides in float, so a rating of 85 gives 8.5, which ratingText shows with one decimal
        // in the default locale.
        return rating / 10.0f
    }

    fun ratingText(): String {
        return String.format(java.util.Locale.getDefault(), "%.1f", ratingScore())
    }
}
