/*
 * Immutable display record for a completed milestone, with two helpers that build the duration
 * line and the one-decimal rating text.
 */
package com.tornevia.android.bookbox.common.presentation.model

import com.tornevia.android.bookbox.common.ResourceType
import java.util.Locale

data class UiMilestoneData (
    val id: Long,
    val type: ResourceType,
    val cover: String,
    val title: String,
    val rating: Float,
    val platformRating: String,
    val completedCount: String,
    val duration: String,
    val dateAt: String
) {
    /**
     * 时长显示：时长非空时为 "时长 · 完成数"，否则只显示完成数
     */
    fun getDurationAggregate(): String {
        // isNotBlank treats a whitespace-only duration as absent; duration "2h" and count "3" give
        // "2h · 3".
        return if (duration.isNotBlank()) "$duration · $completedCount" else completedCount
    }

    /**
     * 评分显示值（示例：4.2）
     */
    fun getRatingDisplayValue(): String {
        // Formatting follows the device locale, so a rating of 4.25 becomes "4.3", or "4,3" where
        // the locale uses a decimal comma.
        return String.format(Locale.getDefault(), "%.1f", rating)
    }
}
