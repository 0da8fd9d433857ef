/*
 * Carries a totals-level statistics payload in which all 21 properties are nullable, so any key
 * may be absent or null without failing the parse. @Json maps the snake_case keys to camelCase
 * properties, while tag, genre and celebrities use their property names as keys. Nested objects
 * and lists are decoded through their own model types.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This annotation makes Moshi look up ApiTotalStatsJsonAdapter by name for this class instead of
 * reflecting over its properties.
 */
@JsonClass(generateAdapter = true)
data class ApiTotalStats(
    @Json(name = "total_minutes")
    val totalMinutes: Long?,
    @Json(name = "avg_daily_minutes")
    val avgDailyMinutes: Int?,
    @Json(name = "activity_days")
    val activityDays: Int?,
    @Json(name = "longest_streak")
    val longestStreak: Int?,
    @Json(name = "completed_count")
    val completedCount: Int?,
    @Json(name = "total_count")
    val totalCount: Int?,
    @Json(name = "excerpt_count")
    val excerptCount: Int?,
    @Json(name = "review_count")
    val reviewCount: Int?,
    @Json(name = "year_stats")
    val yearStats: List<ApiYearStat>?,
    @Json(name = "best_picks")
    val bestPicks: List<ApiStatsBV>?,
    @Json(name = "year_picks")
    val yearPicks: List<ApiYearPickItem>?,
    @Json(name = "peek_hour")
    val peekHour: Int?,
    @Json(name = "period_stats")
    val periodStats: List<ApiPeriodStat>?,
    @Json(name = "period_badge")
    val periodBadge: String?,
    @Json(name = "period_tip")
    val periodTip: String?,
    val tag: ApiTagStatResponse?,
    val genre: ApiGenreStatResponse?,
    val celebrities: List<ApiCelebrityStat>?,
    @Json(name = "highlight_stats")
    val highlightStats: List<ApiHighlightStat>?,
    @Json(name = "rating_badge")
    val ratingBadge: String?,
    @Json(name = "rating_stats")
    val ratingStats: List<ApiRatingStat>?
)
