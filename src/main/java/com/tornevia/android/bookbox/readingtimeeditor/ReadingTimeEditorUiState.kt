/*
 * Immutable state for a reading-session editor screen, holding raw text inputs, the duration and
 * the progress values, plus getters that format them for display.
 */
package com.tornevia.android.bookbox.readingtimeeditor

import com.tornevia.android.bookbox.common.domain.model.ReadingTimeProgressType
import com.tornevia.android.bookbox.common.domain.model.WatchingTimeTimeType

/**
 * Dates, times, page counts and the review stay as raw strings; the defaults are 60 minutes, one
 * total page, sync on and chapter progress.
 */
data class ReadingTimeEditorUiState(
    val timeType: WatchingTimeTimeType = WatchingTimeTimeType.END_TIME,
    val startDate: String = "",
    val startTime: String = "",
    val endDate: String = "",
    val endTime: String = "",
    val isCross: Boolean = false,
    val duration: Long = 60L,
    val customDurationItems: List<Long> = listOf(),
    val record: List<Pair<String, String>> = listOf(),
    val review: String = "",
    val isCompleted: Boolean = false,
    val page: String = "",
    val totalPages: String = "1",
    val chapter: String = "",
    val sync: Boolean = true,
    val currentProgressType: ReadingTimeProgressType = ReadingTimeProgressType.CHAPTER,
    val chapterProgress: Int = 0,
    val pageProgress: Int = 0,
    val customProgress: Int = 0,
) {
    /**
     * Recomputed on every read, so a copied state with duration 45 shows 45 followed by the
     * minutes unit.
     */
    val durationDesc get() = "${duration}分钟"
    /**
     * Counts review characters against a 300 shown in the text, so a 12-character review gives
     * 12/300.
     */
    val reviewCount get() = "${review.length}/300"

    /**
     * Each progress value is printed unchanged with a percent sign, so 40 gives 40%.
     */
    val chapterProgressDesc get() = "$chapterProgress%"
    val pageProgressDesc get() = "$pageProgress%"
    val customProgressDesc get() = "$customProgress%"
}
