/*
 * Reads and writes ApiWeekStats as a JSON object with snake_case keys, using Moshi. The
 * constructor gets one delegate adapter per value type from the supplied Moshi, and fromJson and
 * toJson send each field through the same delegate, so both directions encode it the same way.
 * Only start_date and end_date are required; every other field may be absent or null. The options
 * table and the numbered branches in fromJson must stay in the same order.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiWeekStatsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiWeekStats>() {
    /**
     * A key's position in this list is the index selectName returns: growth_rate is 5 and lands in
     * branch 5. Inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "start_date",
        "end_date",
        "bv_count",
        "total_minutes",
        "avg_daily_minutes",
        "growth_rate",
        "activity_days",
        "prev_last_day_active",
        "date_stats",
        "hour_stats",
        "period_stats",
        "period_badge",
        "period_tip",
        "highlight_stats",
        "bvs",
    )

    /**
     * Shared by start_date and end_date. fromJson turns a JSON null read here into an error
     * instead of storing it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "startDate")
    /**
     * Reused for bv_count, avg_daily_minutes, growth_rate and activity_days whatever its label
     * says. It is built for the boxed Int, so a JSON null reads as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "bvCount")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "totalMinutes")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "prevLastDayActive")
    /**
     * Each list adapter is built for List of an element type, so Moshi hands element parsing to
     * its adapter for that element type. If Moshi has no such adapter, building this class fails.
     */
    private val nullableDateStatsAdapter: JsonAdapter<List<ApiDateStat>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiDateStat::class.java),
        emptySet(),
        "dateStats",
    )
    private val nullableHourStatsAdapter: JsonAdapter<List<ApiHourStat>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiHourStat::class.java),
        emptySet(),
        "hourStats",
    )
    private val nullablePeriodStatsAdapter: JsonAdapter<List<ApiPeriodStat>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiPeriodStat::class.java),
        emptySet(),
        "periodStats",
    )
    /**
     * Reused for both period_badge and period_tip.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "periodBadge")
    private val nullableHighlightStatsAdapter: JsonAdapter<List<ApiHighlightStat>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiHighlightStat::class.java),
        emptySet(),
        "highlightStats",
    )
    private val nullableBvsAdapter: JsonAdapter<List<ApiStatsBV>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiStatsBV::class.java),
        emptySet(),
        "bvs",
    )

    override fun fromJson(reader: JsonReader): ApiWeekStats {
        reader.beginObject()

        // Every slot starts null, so after the loop null means the key was either absent or held
        // JSON null. For optional fields the two cases end up the same.
        var startDate: String? = null
        var endDate: String? = null
        var bvCount: Int? = null
        var totalMinutes: Long? = null
        var avgDailyMinutes: Int? = null
        var growthRate: Int? = null
        var activityDays: Int? = null
        var prevLastDayActive: Boolean? = null
        var dateStats: List<ApiDateStat>? = null
        var hourStats: List<ApiHourStat>? = null
        var periodStats: List<ApiPeriodStat>? = null
        var periodBadge: String? = null
        var periodTip: String? = null
        var highlightStats: List<ApiHighlightStat>? = null
        var bvs: List<ApiStatsBV>? = null

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    // The null check runs as soon as the value is read, so the error points at
                    // this key and does not wait for the end of the object.
                    startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "startDate",
                        "start_date",
                        reader,
                    )
                }

                1 -> {
                    endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "endDate",
                        "end_date",
                        reader,
                    )
                }

                2 -> bvCount = nullableIntAdapter.fromJson(reader)
                3 -> totalMinutes = nullableLongAdapter.fromJson(reader)
                4 -> avgDailyMinutes = nullableIntAdapter.fromJson(reader)
                5 -> growthRate = nullableIntAdapter.fromJson(reader)
                6 -> activityDays = nullableIntAdapter.fromJson(reader)
                7 -> prevLastDayActive = nullableBooleanAdapter.fromJson(reader)
                8 -> dateStats = nullableDateStatsAdapter.fromJson(reader)
                9 -> hourStats = nullableHourStatsAdapter.fromJson(reader)
                10 -> periodStats = nullablePeriodStatsAdapter.fromJson(reader)
                11 -> periodBadge = nullableStringAdapter.fromJson(reader)
                12 -> periodTip = nullableStringAdapter.fromJson(reader)
                13 -> highlightStats = nullableHighlightStatsAdapter.fromJson(reader)
                14 -> bvs = nullableBvsAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume a name it fails to match, so the name and then
                    // its value are skipped. Unknown keys are ignored instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Required checks run only after endObject. An object without start_date is read to its
        // end before the missing-property error is thrown.
        return ApiWeekStats(
            startDate = startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
            endDate = endDate ?: throw Util.missingProperty("endDate", "end_date", reader),
            bvCount = bvCount,
            totalMinutes = totalMinutes,
            avgDailyMinutes = avgDailyMinutes,
            growthRate = growthRate,
            activityDays = activityDays,
            prevLastDayActive = prevLastDayActive,
            dateStats = dateStats,
            hourStats = hourStats,
            periodStats = periodStats,
            periodBadge = periodBadge,
            periodTip = periodTip,
            highlightStats = highlightStats,
            bvs = bvs,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiWeekStats?) {
        // A null top-level value is refused before beginObject, so nothing is written for it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in a fixed order. For a null optional field the nullable adapter
        // writes a null value, and JsonWriter drops that value together with its name unless
        // serializeNulls is enabled.
        writer.beginObject()
        writer.name("start_date")
        stringAdapter.toJson(writer, value.startDate)
        writer.name("end_date")
        stringAdapter.toJson(writer, value.endDate)
        writer.name("bv_count")
        nullableIntAdapter.toJson(writer, value.bvCount)
        writer.name("total_minutes")
        nullableLongAdapter.toJson(writer, value.totalMinutes)
        writer.name("avg_daily_minutes")
        nullableIntAdapter.toJson(writer, value.avgDailyMinutes)
        writer.name("growth_rate")
        nullableIntAdapter.toJson(writer, value.growthRate)
        writer.name("activity_days")
        nullableIntAdapter.toJson(writer, value.activityDays)
        writer.name("prev_last_day_active")
        nullableBooleanAdapter.toJson(writer, value.prevLastDayActive)
        writer.name("date_stats")
        nullableDateStatsAdapter.toJson(writer, value.dateStats)
        writer.name("hour_stats")
        nullableHourStatsAdapter.toJson(writer, value.hourStats)
        writer.name("period_stats")
        nullablePeriodStatsAdapter.toJson(writer, value.periodStats)
        writer.name("period_badge")
        nullableStringAdapter.toJson(writer, value.periodBadge)
        writer.name("period_tip")
        nullableStringAdapter.toJson(writer, value.periodTip)
        writer.name("highlight_stats")
        nullableHighlightStatsAdapter.toJson(writer, value.highlightStats)
        writer.name("bvs")
        nullableBvsAdapter.toJson(writer, value.bvs)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact length: 21 characters for GeneratedJsonAdapter(, 12 for
     * ApiWeekStats and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiWeekStats").append(')')
    }
}
