/*
 * Immutable screen state for editing a watching-time entry, with defaults for a new entry and two
 * display strings derived from it.
 */
package com.tornevia.android.bookbox.watchingtimeeditor

import com.tornevia.android.bookbox.common.domain.model.WatchingTimeTimeType

data class WatchingTimeEditorUiState(
    val timeType: WatchingTimeTimeType = WatchingTimeTimeType.END_TIME,
    val startDate: String = "",
    val startTime: String = "",
    val endDate: String = "",
    val endTime: String = "",
    val isCross: Boolean = false,
    val duration: Long = 60,
    val officialDurationItems: List<Long> = listOf(),
    val customDurationItems: List<Long> = listOf(),
    val record: List<Pair<String, String>> = listOf(),
    val review: String = "",
    val isCompleted: Boolean = false,
    val episode: String = "",
    val episodeHelper: String = "",
    val progressDesc: String = "",
    val episodeInt: Int = 1,
    val totalEpisodes: Int = 1,
    val showEpisodeTag: Boolean = true,
    val sync: Boolean = true
) {
    /**
     * Rebuilt on each read from duration, so the default 60 shows as "60分钟".
     */
    val durationDesc: String
        get() = "${duration}分钟"

    /**
     * A 12-character review reads "12/300"; nothing here stops review from exceeding 300.
     */
    val reviewCount: String
        get() = "${review.length}/300"
}
