/*
 * Holds one video's metadata as an immutable record with defaults, and derives display text from
 * it. durationItems pulls the positive numbers out of the free-text duration. caption joins the
 * known year, country, directors and cast with " / ". fullCaption puts the type's display name in
 * front of caption, and caption is rebuilt on every read.
 */
package com.tornevia.android.bookbox.common.domain.model.video

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Link
import com.tornevia.android.bookbox.common.domain.model.PlatformRating
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter

data class Video(
    val id: Long,
    val uid: Long = 0L,

    val title: String = "",
    val avatar: String = "",
    val desc: String = "",
    val publishTime: String = "",
    val releaseDate: LocalDate = LocalDate.MIN, //LocalDate.MIN means unknown
    val originalName: String = "",
    val alias: String = "",
    val duration: String = "",
    val country: String = "",
    val language: String = "",
    val episodes: Int = 1,
    val season: Int = 1,
    val director: List<String> = emptyList(),
    val cast: List<String> = emptyList(),
    val sourceName: String = "",
    val sourceUrl: String = "",
    val links: List<Link> = emptyList(),

    val created: Instant = Instant.now(),
    val isOwner: Boolean = false,
    val platformRating: PlatformRating = PlatformRating(),
    val type: VideoType = VideoType.MOVIE,
    val dataIsReady: Boolean = false,

    val tmdb : String = "",
    val tmdbSeason : String = "",
    ) {

    /**
     * Computed once per instance, on first access. For example, "1h 45m" gives [1, 45]; zeros and
     * digit runs too long for a Long are dropped.
     */
    val durationItems: List<Long> by lazy {
        // Regex to find all sequences of digits
        val regex = Regex("[0-9]+")

        // Find all matches of the regex in the input string, convert them to numbers and keep the positive ones
        regex.findAll(duration)
            .map { it.value.toLongOrNull() ?: 0L }
            .filter { it > 0 }
            .toList()
    }
    val caption: String
        get() {
            val items = mutableListOf<String>()
            // The year is left out when the date is unknown rather than printed from
            // LocalDate.MIN.
            if (releaseDate != LocalDate.MIN) {
                items.add(releaseDate.format(DateTimeFormatter.ofPattern("yyyy")))
            }
            if (country.isNotBlank()) {
                // A comma-separated value such as "US,UK" becomes "US UK".
                items.add(country.replace(",", " "))
            }
            if (director.isNotEmpty()) {
                items.add(director.joinToString(" "))
            }
            if (cast.isNotEmpty()) {
                items.add(cast.joinToString(" "))
            }
            // Empty fields add no segment, so with nothing known the result is "".
            return items.joinToString(" / ")
        }
    /**
     * With an empty caption, this ends in a trailing " / ".
     */
    val fullCaption: String
        get() = "${type.getDisplayName()} / $caption"
}
