/*
 * Holds a month's statistics: the required year and month, optional counts, minute totals, growth
 * rate, badge and tip, and nullable lists of per-date, per-hour, per-period, highlight and item
 * stats.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMonthStats(
        val year: Int,
        val month: Int,
        val bvCount: Int?,
        val totalMinutes: Long?,
        val avgDailyMinutes: Int?,
        val growthRate: Int?,
        val activityDays: Int?,
        val dateStats: List<ApiDateStat>?,
        val hourStats: List<ApiHourStat>?,
        val periodStats: List<ApiPeriodStat>?,
        val periodBadge: String?,
        val periodTip: String?,
        val highlightStats: List<ApiHighlightStat>?,
        val bvs: List<ApiStatsBV>?,
)
