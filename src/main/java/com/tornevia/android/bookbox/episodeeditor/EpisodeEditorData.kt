/*
 * Keeps a video's episodes as number and air-date pairs, plus a platform string.
 */
package com.tornevia.android.bookbox.episodeeditor

import java.time.LocalDate
import java.time.format.DateTimeFormatter

data class EpisodeEditorData(
    val videoId: Long = 0,
    val episodes: List<Pair<Int, LocalDate>> = emptyList(),
    val platform: String = "",
) {

    /**
     * Sorts by episode number, so numbers 3, 1 come out as 1, 3, and formats each date as
     * yyyy-MM-dd text.
     */
    fun getEpisodesDesc() =
        episodes
            .sortedBy { it.first }
            .map { p ->
                p.first to (p.second.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) ?: "")
            }
}
