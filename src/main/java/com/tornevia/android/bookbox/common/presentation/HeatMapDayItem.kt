/*
 * Holds one day's activity totals for a resource type, grades the day's duration into a heat level
 * and renders a summary line. The summary labels depend on the resource type, and zero values are
 * left out.
 */
package com.tornevia.android.bookbox.common.presentation

import com.tornevia.android.bookbox.common.ResourceType
import java.time.LocalDate

data class HeatMapDayItem(
    val resourceType: ResourceType,
    val dateAt: LocalDate,
    val duration: Long = 0,
    val excerptCount: Int = 0,
    val reviewCount: Int = 0,
    val completedCount: Int = 0,
) {
    /**
     * The thresholds work out to 360, 240 and 120. For example, a duration of 250 fails the first
     * test and passes the second, giving Three.
     */
    val heatLevel: HeatLevel get() = when {
        duration >= 4 * 90L -> HeatLevel.Four
        duration >= 3 * 80L -> HeatLevel.Three
        duration >= 2 * 60L -> HeatLevel.Two
        duration > 0 -> HeatLevel.One
        else -> HeatLevel.Zero
    }
    private fun glbText(): Triple<String, String, String> {
        // Only BOOK gets the first label set; every other resource type shares the second.
        return when(resourceType) {
            ResourceType.BOOK -> Triple("读完", "书摘", "书评")
            else -> Triple("看完", "每集说", "影评")
        }
    }

    /**
     * The date always comes first, then only the nonzero values. For example, two completed items
     * and a duration of 30 give the date, the completed label with 2 and the duration text,
     * separated by two spaces.
     */
    override fun toString(): String {
        return mutableListOf(dateAt.toString()).apply {
            val (finishedText, excerptText, reviewText) = glbText()
            if (completedCount > 0) {
                add("$finishedText$completedCount")
            }
            if (excerptCount > 0) {
                add("$excerptText$excerptCount")
            }
            if (reviewCount > 0) {
                add("$reviewText$reviewCount")
            }
            if (duration > 0) {
                add("时长${duration}分钟")
            }
        }.joinToString("  ")
    }
}
