/*
 * Converts between an ApiYearStats object and a JSON object whose keys are snake_case, through
 * Moshi. fromJson reads the fields in any order into local variables, skips keys it does not know,
 * and builds the object once the object closes. toJson writes all nineteen keys in one fixed
 * order. Only year is required. Each other field may be absent or null, and then stays null.
 * Delegate adapters are taken from the Moshi instance once, at construction, and are shared by
 * every call.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ApiYearStatsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiYearStats>() {

    /**
     * selectName returns the position of the matched key in this list, and fromJson's when
     * branches are numbered by that position. Inserting or reordering a key here without
     * renumbering the branches would route values into the wrong fields. For example, index 3
     * ("avg_daily_minutes") must stay wired to avgDailyMinutes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "year", "bv_count", "total_minutes", "avg_daily_minutes",
        "growth_rate", "activity_days", "month_pick", "heat_map_stats",
        "month_stats", "rating_stats", "rating_badge", "hour_stats",
        "period_stats", "period_badge", "period_tip", "highlight_stats",
        "bvs", "tag", "genre"
    )

    /**
     * Uses the primitive Int type, unlike the boxed types below, because year is the one
     * non-nullable property.
     */
    private val yearAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "year")
    /**
     * Boxed Int adapter that can yield null. Besides bv_count it is reused for avg_daily_minutes,
     * growth_rate and activity_days, in both reading and writing.
     */
    private val bvCountAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "bvCount")
    /**
     * Boxed Long, so a total larger than Int.MAX_VALUE still fits and null stays representable.
     */
    private val totalMinutesAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "totalMinutes")
    /**
     * Each list field gets its own adapter built from a List<element> parameterized type, so Moshi
     * resolves the element type's adapter.
     */
    private val monthPickAdapter: JsonAdapter<List<ApiMonthPickStat>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiMonthPickStat::class.java),
        emptySet(),
        "monthPick"
    )
    private val heatMapStatsAdapter: JsonAdapter<List<ApiHeatMapStat>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiHeatMapStat::class.java),
        emptySet(),
        "heatMapStats"
    )
    private val monthStatsAdapter: JsonAdapter<List<ApiMonthStat>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiMonthStat::class.java),
        emptySet(),
        "monthStats"
    )
    private val ratingStatsAdapter: JsonAdapter<List<ApiRatingStat>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiRatingStat::class.java),
        emptySet(),
        "ratingStats"
    )
    /**
     * One nullable String adapter serves all three string fields: rating_badge, period_badge and
     * period_tip.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ratingBadge")
    private val hourStatsAdapter: JsonAdapter<List<ApiHourStat>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiHourStat::class.java),
        emptySet(),
        "hourStats"
    )
    private val periodStatsAdapter: JsonAdapter<List<ApiPeriodStat>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiPeriodStat::class.java),
        emptySet(),
        "periodStats"
    )
    private val highlightStatsAdapter: JsonAdapter<List<ApiHighlightStat>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiHighlightStat::class.java),
        emptySet(),
        "highlightStats"
    )
    private val bvsAdapter: JsonAdapter<List<ApiStatsBV>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiStatsBV::class.java),
        emptySet(),
        "bvs"
    )
    private val tagAdapter: JsonAdapter<ApiTagStatResponse?> = moshi.adapter(ApiTagStatResponse::class.java, emptySet(), "tag")
    private val genreAdapter: JsonAdapter<ApiGenreStatResponse?> = moshi.adapter(ApiGenreStatResponse::class.java, emptySet(), "genre")

    /**
     * All locals start as null, so a key that never appears leaves its field null. If a key
     * appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ApiYearStats? {
        var year: Int? = null
        var bvCount: Int? = null
        var totalMinutes: Long? = null
        var avgDailyMinutes: Int? = null
        var growthRate: Int? = null
        var activityDays: Int? = null
        var monthPick: List<ApiMonthPickStat>? = null
        var heatMapStats: List<ApiHeatMapStat>? = null
        var monthStats: List<ApiMonthStat>? = null
        var ratingStats: List<ApiRatingStat>? = null
        var ratingBadge: String? = null
        var hourStats: List<ApiHourStat>? = null
        var periodStats: List<ApiPeriodStat>? = null
        var periodBadge: String? = null
        var periodTip: String? = null
        var highlightStats: List<ApiHighlightStat>? = null
        var bvs: List<ApiStatsBV>? = null
        var tag: ApiTagStatResponse? = null
        var genre: ApiGenreStatResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A JSON null for year is rejected here at once with Moshi's unexpectedNull error,
                // rather than being stored.
                0 -> { year = yearAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year", reader) }
                1 -> bvCount = bvCountAdapter.fromJson(reader)
                2 -> totalMinutes = totalMinutesAdapter.fromJson(reader)
                // Shares the bv_count adapter, because all these fields are nullable Ints.
                3 -> avgDailyMinutes = bvCountAdapter.fromJson(reader)
                4 -> growthRate = bvCountAdapter.fromJson(reader)
                5 -> activityDays = bvCountAdapter.fromJson(reader)
                6 -> monthPick = monthPickAdapter.fromJson(reader)
                7 -> heatMapStats = heatMapStatsAdapter.fromJson(reader)
                8 -> monthStats = monthStatsAdapter.fromJson(reader)
                9 -> ratingStats = ratingStatsAdapter.fromJson(reader)
                10 -> ratingBadge = stringAdapter.fromJson(reader)
                11 -> hourStats = hourStatsAdapter.fromJson(reader)
                12 -> periodStats = periodStatsAdapter.fromJson(reader)
                13 -> periodBadge = stringAdapter.fromJson(reader)
                14 -> periodTip = stringAdapter.fromJson(reader)
                15 -> highlightStats = highlightStatsAdapter.fromJson(reader)
                16 -> bvs = bvsAdapter.fromJson(reader)
                17 -> tag = tagAdapter.fromJson(reader)
                18 -> genre = genreAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace so that a caller reading a larger document continues after
        // this object.
        reader.endObject()
        // A year key that never appeared still leaves year null after the loop. That case throws
        // missingProperty, so no ApiYearStats is ever built without a year.
        return ApiYearStats(
            year = year ?: throw Util.missingProperty("year", "year", reader),
            bvCount = bvCount,
            totalMinutes = totalMinutes,
            avgDailyMinutes = avgDailyMinutes,
            growthRate = growthRate,
            activityDays = activityDays,
            monthPick = monthPick,
            heatMapStats = heatMapStats,
            monthStats = monthStats,
            ratingStats = ratingStats,
            ratingBadge = ratingBadge,
            hourStats = hourStats,
            periodStats = periodStats,
            periodBadge = periodBadge,
            periodTip = periodTip,
            highlightStats = highlightStats,
            bvs = bvs,
            tag = tag,
            genre = genre
        )
    }

    /**
     * Writes the keys in the same order as the options list. Whether null fields appear as JSON
     * null or are left out depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ApiYearStats?) {
        // This adapter does not accept a null object. Callers that need one must wrap it with
        // nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("year")
        yearAdapter.toJson(writer, value.year)
        writer.name("bv_count")
        bvCountAdapter.toJson(writer, value.bvCount)
        writer.name("total_minutes")
        totalMinutesAdapter.toJson(writer, value.totalMinutes)
        writer.name("avg_daily_minutes")
        bvCountAdapter.toJson(writer, value.avgDailyMinutes)
        writer.name("growth_rate")
        bvCountAdapter.toJson(writer, value.growthRate)
        writer.name("activity_days")
        bvCountAdapter.toJson(writer, value.activityDays)
        writer.name("month_pick")
        monthPickAdapter.toJson(writer, value.monthPick)
        writer.name("heat_map_stats")
        heatMapStatsAdapter.toJson(writer, value.heatMapStats)
        writer.name("month_stats")
        monthStatsAdapter.toJson(writer, value.monthStats)
        writer.name("rating_stats")
        ratingStatsAdapter.toJson(writer, value.ratingStats)
        writer.name("rating_badge")
        stringAdapter.toJson(writer, value.ratingBadge)
        writer.name("hour_stats")
        hourStatsAdapter.toJson(writer, value.hourStats)
        writer.name("period_stats")
        periodStatsAdapter.toJson(writer, value.periodStats)
        writer.name("period_badge")
        stringAdapter.toJson(writer, value.periodBadge)
        writer.name("period_tip")
        stringAdapter.toJson(writer, value.periodTip)
        writer.name("highlight_stats")
        highlightStatsAdapter.toJson(writer, value.highlightStats)
        writer.name("bvs")
        bvsAdapter.toJson(writer, value.bvs)
        writer.name("tag")
        tagAdapter.toJson(writer, value.tag)
        writer.name("genre")
        genreAdapter.toJson(writer, value.genre)
        writer.endObject()
    }

    /**
     * The capacity of 34 is the exact length of "GeneratedJsonAdapter(ApiYearStats)": 21 + 12 + 1
     * characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiYearStats").append(')')
    }
}
