/*
 * Holds the editable fields of a public video entry with the selectable country and genre lists,
 * and derives display text and a crew-size limit from them.
 */
package com.tornevia.android.bookbox.videopubliceditor

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import java.time.LocalDate
import java.time.format.DateTimeFormatter

data class VideoPublicEditorUiState(
    val avatarUrl: String = "",
    val title: String = "",
    val releaseDate: LocalDate? = null,
    val episode: Int = 1,
    val desc: String = "",
    val tmdb: String = "",
    val countryItems: List<String> = emptyList(),
    val currentCountry: List<String> = emptyList(),
    val currentType: VideoType = VideoType.MOVIE,
    val currentGenre: List<Genre> = emptyList(),
    val genreItems: List<Genre> = emptyList(),
    val crew: List<VideoCrew> = emptyList(),
) {
    /**
     * An episode value of zero or below shows as empty text instead of the number.
     */
    val episodeDesc: String
        get() = if (episode > 0) episode.toString() else ""
    /**
     * Formats as a four-digit year, month and day joined by hyphens; a null date gives empty text,
     * which ifBlank swaps for the placeholder label.
     */
    val releaseDateDesc: String
        get() = (releaseDate?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) ?: "")
            .ifBlank { "未设置" }
    /**
     * Adding stays allowed while the crew has 19 or fewer members; at 20 it turns false.
     */
    val canAddCrew: Boolean
        get() = crew.size < 20
}
