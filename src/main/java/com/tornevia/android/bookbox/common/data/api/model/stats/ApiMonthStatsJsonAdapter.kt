/*
 * Converts ApiMonthStats to and from a JSON object whose snake_case keys are listed in options.
 * fromJson reads the object once. It matches each key to its position in options, keeps the value
 * in a local, and builds the object only after endObject, so keys may arrive in any order. year
 * and month are required and non-null; every other property stays null when its key is absent.
 * toJson writes all fourteen keys in the options order. Properties of the same type share one
 * delegate adapter, so changing one property's type means giving it its own adapter.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ApiMonthStatsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiMonthStats>() {
    /**
     * selectName returns the position of the matched key, so "year" is 0 and "bvs" is 13. The when
     * branches in fromJson rely on this numbering and must be renumbered if a key is added or
     * moved.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("year", "month", "bv_count",
        "total_minutes", "avg_daily_minutes", "growth_rate", "activity_days", "date_stats",
        "hour_stats", "period_stats", "period_badge", "period_tip", "highlight_stats", "bvs")

    /**
     * Primitive Int adapter shared by year and month, so a JSON null for either is rejected
     * instead of stored.
     */
    private val yearAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "year")

    /**
     * Nullable Int adapter reused for bv_count, avg_daily_minutes, growth_rate and activity_days;
     * a JSON null reads and writes as null.
     */
    private val bvCountAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "bvCount")

    /**
     * total_minutes alone is a Long; the other minute and count fields go through the Int adapter.
     */
    private val totalMinutesAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "totalMinutes")

    private val dateStatsAdapter: JsonAdapter<List<ApiDateStat>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiDateStat::class.java),
            emptySet(), "dateStats")

    private val hourStatsAdapter: JsonAdapter<List<ApiHourStat>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiHourStat::class.java),
            emptySet(), "hourStats")

    private val periodStatsAdapter: JsonAdapter<List<ApiPeriodStat>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiPeriodStat::class.java),
            emptySet(), "periodStats")

    /**
     * Nullable String adapter shared by period_badge and period_tip.
     */
    private val periodBadgeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "periodBadge")

    private val highlightStatsAdapter: JsonAdapter<List<ApiHighlightStat>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiHighlightStat::class.java),
            emptySet(), "highlightStats")

    private val bvsAdapter: JsonAdapter<List<ApiStatsBV>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiStatsBV::class.java),
            emptySet(), "bvs")

    /**
     * The initial capacity of 35 is exactly the length of the label built here.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ApiMonthStats").append(')')
        }

    override fun fromJson(reader: JsonReader): ApiMonthStats {
        // Every local starts null, so after the loop null means the key was absent or, for
        // optional keys, was present as JSON null.
        var year: Int? = null
        var month: Int? = null
        var bvCount: Int? = null
        var totalMinutes: Long? = null
        var avgDailyMinutes: Int? = null
        var growthRate: Int? = null
        var activityDays: Int? = null
        var dateStats: List<ApiDateStat>? = null
        var hourStats: List<ApiHourStat>? = null
        var periodStats: List<ApiPeriodStat>? = null
        var periodBadge: String? = null
        var periodTip: String? = null
        var highlightStats: List<ApiHighlightStat>? = null
        var bvs: List<ApiStatsBV>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returned -1 for a key not in options without consuming it. The
                    // name and then its whole value must be skipped to keep the reader on the next
                    // key; an "extra": {...} entry is dropped entirely.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    year = this.yearAdapter.fromJson(reader) ?: throw unexpectedNull("year", "year",
                        reader)
                }
                1 -> {
                    month = this.yearAdapter.fromJson(reader) ?: throw unexpectedNull("month",
                        "month", reader)
                }
                // Optional values are assigned as read: {"bv_count": 4} and {"bv_count": null}
                // give bvCount 4 and null, and a missing key also leaves null.
                2 -> bvCount = this.bvCountAdapter.fromJson(reader)
                3 -> totalMinutes = this.totalMinutesAdapter.fromJson(reader)
                4 -> avgDailyMinutes = this.bvCountAdapter.fromJson(reader)
                5 -> growthRate = this.bvCountAdapter.fromJson(reader)
                6 -> activityDays = this.bvCountAdapter.fromJson(reader)
                7 -> dateStats = this.dateStatsAdapter.fromJson(reader)
                8 -> hourStats = this.hourStatsAdapter.fromJson(reader)
                9 -> periodStats = this.periodStatsAdapter.fromJson(reader)
                10 -> periodBadge = this.periodBadgeAdapter.fromJson(reader)
                11 -> periodTip = this.periodBadgeAdapter.fromJson(reader)
                12 -> highlightStats = this.highlightStatsAdapter.fromJson(reader)
                13 -> bvs = this.bvsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required keys are checked only here, after the whole object is consumed. An object with
        // "month" but no "year" reads to the end and then throws a JsonDataException naming year.
        return ApiMonthStats(year = year ?: throw missingProperty("year", "year",
            reader), month = month ?: throw missingProperty("month", "month",
            reader), bvCount = bvCount, totalMinutes = totalMinutes,
            avgDailyMinutes = avgDailyMinutes, growthRate = growthRate,
            activityDays = activityDays, dateStats = dateStats, hourStats = hourStats,
            periodStats = periodStats, periodBadge = periodBadge, periodTip = periodTip,
            highlightStats = highlightStats, bvs = bvs)
    }

    override fun toJson(writer: JsonWriter, value_: ApiMonthStats?) {
        if (value_ == null) {
            // A null top-level value cannot be written by this adapter; nullable output needs the
            // nullSafe() wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("year")
        this.yearAdapter.toJson(writer, value_.year)
        writer.name("month")
        this.yearAdapter.toJson(writer, value_.month)
        writer.name("bv_count")
        // Null optional values go through the nullable adapter. Whether "bv_count": null then
        // appears in the output depends on the writer's serializeNulls setting.
        this.bvCountAdapter.toJson(writer, value_.bvCount)
        writer.name("total_minutes")
        this.totalMinutesAdapter.toJson(writer, value_.totalMinutes)
        writer.name("avg_daily_minutes")
        this.bvCountAdapter.toJson(writer, value_.avgDailyMinutes)
        writer.name("growth_rate")
        this.bvCountAdapter.toJson(writer, value_.growthRate)
        writer.name("activity_days")
        this.bvCountAdapter.toJson(writer, value_.activityDays)
        writer.name("date_stats")
        this.dateStatsAdapter.toJson(writer, value_.dateStats)
        writer.name("hour_stats")
        this.hourStatsAdapter.toJson(writer, value_.hourStats)
        writer.name("period_stats")
        this.periodStatsAdapter.toJson(writer, value_.periodStats)
        writer.name("period_badge")
        this.periodBadgeAdapter.toJson(writer, value_.periodBadge)
        writer.name("period_tip")
        this.periodBadgeAdapter.toJson(writer, value_.periodTip)
        writer.name("highlight_stats")
        this.highlightStatsAdapter.toJson(writer, value_.highlightStats)
        writer.name("bvs")
        this.bvsAdapter.toJson(writer, value_.bvs)
        writer.endObject()
    }
}
