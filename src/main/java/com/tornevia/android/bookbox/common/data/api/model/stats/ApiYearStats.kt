/*
 * Models one year's statistics parsed from JSON. year is the only non-null property, so the
 * generated adapter must reject an object without it; every other field is optional. Most keys are
 * snake_case names mapped with @Json, while year, bvs, tag and genre use the property name as the
 * key.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike ApiWeekStats it has no start or end dates. It adds month, heat map, rating, tag and genre
 * breakdowns.
 */
@JsonClass(generateAdapter = true)
data class ApiYearStats(
    /** 年份 */
    val year: Int,
    /** 视频总数 */
    @Json(name = "bv_count") val bvCount: Int?,
    /** 总时长（分钟） */
    @Json(name = "total_minutes") val totalMinutes: Long?,
    /** 日均时长（分钟） */
    @Json(name = "avg_daily_minutes") val avgDailyMinutes: Int?,
    /** 增长率 */
    @Json(name = "growth_rate") val growthRate: Int?,
    /** 活跃天数 */
    @Json(name = "activity_days") val activityDays: Int?,
    @Json(name = "month_pick") val monthPick: List<ApiMonthPickStat>?,
    @Json(name = "heat_map_stats") val heatMapStats: List<ApiHeatMapStat>?,
    /** 每月：数据 */
    @Json(name = "month_stats") val monthStats: List<ApiMonthStat>?,
    /** 评分 */
    @Json(name = "rating_stats") val ratingStats: List<ApiRatingStat>?,
    /** 徽章 */
    @Json(name = "rating_badge") val ratingBadge: String?,
    /** 时段分布 */
    @Json(name = "hour_stats") val hourStats: List<ApiHourStat>?,
    /** 时段统计 */
    @Json(name = "period_stats") val periodStats: List<ApiPeriodStat>?,
    /** 时段徽章 */
    @Json(name = "period_badge") val periodBadge: String?,
    /** 时段提示 */
    @Json(name = "period_tip") val periodTip: String?,
    @Json(name = "highlight_stats") val highlightStats: List<ApiHighlightStat>?,
    /** 视频列表 */
    val bvs: List<ApiStatsBV>?,
    /** 标签 */
    val tag: ApiTagStatResponse?,
    /** 分区 */
    val genre: ApiGenreStatResponse?,
)
