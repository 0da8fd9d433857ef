/*
 * Holds a statistics payload for a date range. start_date and end_date are non-null Strings, so
 * Moshi parsing fails if either is missing or null, while every other field is nullable and may be
 * absent. The dates stay as raw strings and are not parsed or format-checked here. The nested
 * lists decode through their own model types.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiWeekStats(
    @Json(name = "start_date")
    val startDate: String,
    @Json(name = "end_date")
    val endDate: String,
    @Json(name = "bv_count")
    val bvCount: Int?,
    @Json(name = "total_minutes")
    val totalMinutes: Long?,
    @Json(name = "avg_daily_minutes")
    val avgDailyMinutes: Int?,
    @Json(name = "growth_rate")
    val growthRate: Int?,
    @Json(name = "activity_days")
    val activityDays: Int?,
    @Json(name = "prev_last_day_active")
    val prevLastDayActive: Boolean?,
    @Json(name = "date_stats")
    val dateStats: List<ApiDateStat>?,
    @Json(name = "hour_stats")
    val hourStats: List<ApiHourStat>?,
    @Json(name = "period_stats")
    val periodStats: List<ApiPeriodStat>?,
    @Json(name = "period_badge")
    val periodBadge: String?,
    @Json(name = "period_tip")
    val periodTip: String?,
    @Json(name = "highlight_stats")
    val highlightStats: List<ApiHighlightStat>?,
    val bvs: List<ApiStatsBV>?
)
