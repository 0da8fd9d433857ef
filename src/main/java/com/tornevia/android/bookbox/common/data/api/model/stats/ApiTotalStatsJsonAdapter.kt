/*
 * Reads and writes ApiTotalStats as a JSON object through Moshi. The constructor asks Moshi once
 * for one adapter per distinct property type, and both directions reuse those adapters: every Int?
 * field shares nullableIntAdapter and the three String? fields share nullableStringAdapter.
 * fromJson matches each name against the options table by position, stores the decoded value in a
 * local and builds the model after the closing brace. toJson passes all 21 values to the writer in
 * table order, and the writer's serializeNulls setting decides whether keys with null values
 * appear. No property is required, so {} parses to an instance with every field null.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiTotalStatsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiTotalStats>() {
    /**
     * Position in this list is the index that selectName returns, so inserting or reordering a
     * name must be matched in fromJson's when branches. For example, "peek_hour" sits at index 11
     * and is handled by branch 11.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("total_minutes",
            "avg_daily_minutes",
            "activity_days",
            "longest_streak",
            "completed_count",
            "total_count",
            "excerpt_count",
            "review_count",
            "year_stats",
            "best_picks",
            "year_picks",
            "peek_hour",
            "period_stats",
            "period_badge",
            "period_tip",
            "tag",
            "genre",
            "celebrities",
            "highlight_stats",
            "rating_badge",
            "rating_stats")

    /**
     * javaObjectType requests the boxed Long, so a JSON null decodes to null instead of failing
     * the way a primitive long adapter would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "totalMinutes")

    /**
     * This one adapter serves all eight Int? properties. The trailing name only labels the lookup
     * for error reporting.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "avgDailyMinutes")

    /**
     * Types.newParameterizedType builds List<ApiYearStat> at runtime because a class literal
     * cannot carry the element type. The other list adapters below follow the same pattern.
     */
    private val nullableListOfApiYearStatAdapter: JsonAdapter<List<ApiYearStat>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiYearStat::class.java), emptySet(), "yearStats")

    private val nullableListOfApiStatsBVAdapter: JsonAdapter<List<ApiStatsBV>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiStatsBV::class.java), emptySet(), "bestPicks")

    private val nullableListOfApiYearPickItemAdapter: JsonAdapter<List<ApiYearPickItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiYearPickItem::class.java), emptySet(), "yearPicks")

    private val nullableListOfApiPeriodStatAdapter: JsonAdapter<List<ApiPeriodStat>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiPeriodStat::class.java), emptySet(), "periodStats")

    /**
     * Shared by periodBadge, periodTip and ratingBadge.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "periodBadge")

    /**
     * Nested objects go through whatever adapter Moshi resolves for their class, so tag follows
     * ApiTagStatResponse's rules, including its required totals. A tag object that lacks totals
     * therefore makes this whole parse fail.
     */
    private val nullableApiTagStatResponseAdapter: JsonAdapter<ApiTagStatResponse?> = moshi.adapter(ApiTagStatResponse::class.java, emptySet(), "tag")

    private val nullableApiGenreStatResponseAdapter: JsonAdapter<ApiGenreStatResponse?> = moshi.adapter(ApiGenreStatResponse::class.java, emptySet(), "genre")

    private val nullableListOfApiCelebrityStatAdapter: JsonAdapter<List<ApiCelebrityStat>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiCelebrityStat::class.java), emptySet(), "celebrities")

    private val nullableListOfApiHighlightStatAdapter: JsonAdapter<List<ApiHighlightStat>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiHighlightStat::class.java), emptySet(), "highlightStats")

    private val nullableListOfApiRatingStatAdapter: JsonAdapter<List<ApiRatingStat>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiRatingStat::class.java), emptySet(), "ratingStats")

    
    override fun fromJson(reader: JsonReader): ApiTotalStats {
        // Throws if the next token is not the start of an object, for example when the payload is
        // a JSON array.
        reader.beginObject()
        // Each local starts as null and stays null if its key never appears. A key that is present
        // with a JSON null value ends up the same way, so the built model cannot tell the two
        // apart.
        var totalMinutes: Long? = null
        var avgDailyMinutes: Int? = null
        var activityDays: Int? = null
        var longestStreak: Int? = null
        var completedCount: Int? = null
        var totalCount: Int? = null
        var excerptCount: Int? = null
        var reviewCount: Int? = null
        var yearStats: List<ApiYearStat>? = null
        var bestPicks: List<ApiStatsBV>? = null
        var yearPicks: List<ApiYearPickItem>? = null
        var peekHour: Int? = null
        var periodStats: List<ApiPeriodStat>? = null
        var periodBadge: String? = null
        var periodTip: String? = null
        var tag: ApiTagStatResponse? = null
        var genre: ApiGenreStatResponse? = null
        var celebrities: List<ApiCelebrityStat>? = null
        var highlightStats: List<ApiHighlightStat>? = null
        var ratingBadge: String? = null
        var ratingStats: List<ApiRatingStat>? = null
        // A repeated key overwrites the earlier value, so {"peek_hour":3,"peek_hour":5} yields
        // peekHour = 5.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // None of these branches rejects null, unlike the totals branch in
                // ApiTagStatResponseJsonAdapter, so every field here accepts an explicit JSON
                // null.
                0 -> totalMinutes = nullableLongAdapter.fromJson(reader)
                1 -> avgDailyMinutes = nullableIntAdapter.fromJson(reader)
                2 -> activityDays = nullableIntAdapter.fromJson(reader)
                3 -> longestStreak = nullableIntAdapter.fromJson(reader)
                4 -> completedCount = nullableIntAdapter.fromJson(reader)
                5 -> totalCount = nullableIntAdapter.fromJson(reader)
                6 -> excerptCount = nullableIntAdapter.fromJson(reader)
                7 -> reviewCount = nullableIntAdapter.fromJson(reader)
                8 -> yearStats = nullableListOfApiYearStatAdapter.fromJson(reader)
                9 -> bestPicks = nullableListOfApiStatsBVAdapter.fromJson(reader)
                10 -> yearPicks = nullableListOfApiYearPickItemAdapter.fromJson(reader)
                11 -> peekHour = nullableIntAdapter.fromJson(reader)
                12 -> periodStats = nullableListOfApiPeriodStatAdapter.fromJson(reader)
                13 -> periodBadge = nullableStringAdapter.fromJson(reader)
                14 -> periodTip = nullableStringAdapter.fromJson(reader)
                15 -> tag = nullableApiTagStatResponseAdapter.fromJson(reader)
                16 -> genre = nullableApiGenreStatResponseAdapter.fromJson(reader)
                17 -> celebrities = nullableListOfApiCelebrityStatAdapter.fromJson(reader)
                18 -> highlightStats = nullableListOfApiHighlightStatAdapter.fromJson(reader)
                19 -> ratingBadge = nullableStringAdapter.fromJson(reader)
                20 -> ratingStats = nullableListOfApiRatingStatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unknown key and skipValue consumes its whole value,
                    // including nested objects or arrays, which leaves the reader on the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader just past this object for any
        // enclosing adapter.
        reader.endObject()
        // Named arguments keep each local tied to its property even if the constructor's parameter
        // order changes.
        return ApiTotalStats(
            totalMinutes = totalMinutes,
            avgDailyMinutes = avgDailyMinutes,
            activityDays = activityDays,
            longestStreak = longestStreak,
            completedCount = completedCount,
            totalCount = totalCount,
            excerptCount = excerptCount,
            reviewCount = reviewCount,
            yearStats = yearStats,
            bestPicks = bestPicks,
            yearPicks = yearPicks,
            peekHour = peekHour,
            periodStats = periodStats,
            periodBadge = periodBadge,
            periodTip = periodTip,
            tag = tag,
            genre = genre,
            celebrities = celebrities,
            highlightStats = highlightStats,
            ratingBadge = ratingBadge,
            ratingStats = ratingStats,
        )
    }

    
    override fun toJson(writer: JsonWriter, value: ApiTotalStats?) {
        // fromJson never returns null, and this method mirrors that by refusing a null top-level
        // value instead of writing JSON null.
        if (value == null) @Suppress("NAME_SHADOWING") throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // These key strings repeat both the options table and the @Json names by hand, so renaming
        // a JSON key means changing all three places.
        writer.name("total_minutes")
        nullableLongAdapter.toJson(writer, value.totalMinutes)
        writer.name("avg_daily_minutes")
        nullableIntAdapter.toJson(writer, value.avgDailyMinutes)
        writer.name("activity_days")
        nullableIntAdapter.toJson(writer, value.activityDays)
        writer.name("longest_streak")
        nullableIntAdapter.toJson(writer, value.longestStreak)
        writer.name("completed_count")
        nullableIntAdapter.toJson(writer, value.completedCount)
        writer.name("total_count")
        nullableIntAdapter.toJson(writer, value.totalCount)
        writer.name("excerpt_count")
        nullableIntAdapter.toJson(writer, value.excerptCount)
        writer.name("review_count")
        nullableIntAdapter.toJson(writer, value.reviewCount)
        writer.name("year_stats")
        nullableListOfApiYearStatAdapter.toJson(writer, value.yearStats)
        writer.name("best_picks")
        nullableListOfApiStatsBVAdapter.toJson(writer, value.bestPicks)
        writer.name("year_picks")
        nullableListOfApiYearPickItemAdapter.toJson(writer, value.yearPicks)
        writer.name("peek_hour")
        nullableIntAdapter.toJson(writer, value.peekHour)
        writer.name("period_stats")
        nullableListOfApiPeriodStatAdapter.toJson(writer, value.periodStats)
        writer.name("period_badge")
        nullableStringAdapter.toJson(writer, value.periodBadge)
        writer.name("period_tip")
        nullableStringAdapter.toJson(writer, value.periodTip)
        writer.name("tag")
        nullableApiTagStatResponseAdapter.toJson(writer, value.tag)
        writer.name("genre")
        nullableApiGenreStatResponseAdapter.toJson(writer, value.genre)
        writer.name("celebrities")
        nullableListOfApiCelebrityStatAdapter.toJson(writer, value.celebrities)
        writer.name("highlight_stats")
        nullableListOfApiHighlightStatAdapter.toJson(writer, value.highlightStats)
        writer.name("rating_badge")
        nullableStringAdapter.toJson(writer, value.ratingBadge)
        writer.name("rating_stats")
        nullableListOfApiRatingStatAdapter.toJson(writer, value.ratingStats)
        writer.endObject()
    }

    
    override fun toString(): String {
        // The capacity 35 equals the label's length: 20 + 1 + 13 (for ApiTotalStats) + 1.
        return buildString(35) { append("GeneratedJsonAdapter(ApiTotalStats)") }
    }
}
