/*
 * Converts ApiDailyStats to and from a JSON object. The scalar keys use snake_case, while the six
 * list keys are lowercase with no separator, such as readingtimes and bookreviews. Scalars go
 * through boxed Long and Int adapters. Each list goes through an adapter for a List of its element
 * type, built with Types.newParameterizedType. fromJson gathers values into nullable locals and
 * checks only date: an explicit null fails at once, and an absent key fails when the object is
 * built. toJson writes the ten keys in options order.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.tornevia.android.bookbox.common.data.api.model.ApiBookExcerpt
import com.tornevia.android.bookbox.common.data.api.model.ApiBookReview
import com.tornevia.android.bookbox.common.data.api.model.ApiReadingTime
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoExcerpt
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoReview
import com.tornevia.android.bookbox.common.data.api.model.ApiWatchingTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class ApiDailyStatsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiDailyStats>() {
    /**
     * Indices 0 to 9 match the when branches in fromJson; "note_count" is index 3. The spelling
     * "readingtimes" at index 4 is what maps to readingTimes, so a key sent as "reading_times"
     * gets -1 and is skipped.
     */
    private val options: Options = Options.of("date", "total_minutes", "bv_count", "note_count", "readingtimes", "watchingtimes", "bookexcerpts", "videoexcerpts", "bookreviews", "videoreviews")

    /**
     * Typed as non-null String, unlike the other adapters, because date is the one required field.
     */
    private val dateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "date")

    private val totalMinutesAdapter: JsonAdapter<Long?>  = moshi.adapter(Long::class.javaObjectType, emptySet(), "totalMinutes")

    /**
     * Also reads and writes note_count, since both counts are boxed Int.
     */
    private val bvCountAdapter: JsonAdapter<Int?>  = moshi.adapter(Int::class.javaObjectType, emptySet(), "bvCount")

    /**
     * Types.newParameterizedType builds the List<ApiReadingTime> type at runtime, because a class
     * literal alone cannot carry the element type. Moshi then returns a list adapter that hands
     * each element to the ApiReadingTime adapter.
     */
    private val readingTimesAdapter: JsonAdapter<List<ApiReadingTime>?>  = moshi.adapter(Types.newParameterizedType(List::class.java, ApiReadingTime::class.java), emptySet(), "readingTimes")

    private val watchingTimesAdapter: JsonAdapter<List<ApiWatchingTime>?>  = moshi.adapter(Types.newParameterizedType(List::class.java, ApiWatchingTime::class.java), emptySet(), "watchingTimes")

    private val bookExcerptsAdapter: JsonAdapter<List<ApiBookExcerpt>?>  = moshi.adapter(Types.newParameterizedType(List::class.java, ApiBookExcerpt::class.java), emptySet(), "bookExcerpts")

    private val videoExcerptsAdapter: JsonAdapter<List<ApiVideoExcerpt>?>  = moshi.adapter(Types.newParameterizedType(List::class.java, ApiVideoExcerpt::class.java), emptySet(), "videoExcerpts")

    private val bookReviewsAdapter: JsonAdapter<List<ApiBookReview>?>  = moshi.adapter(Types.newParameterizedType(List::class.java, ApiBookReview::class.java), emptySet(), "bookReviews")

    private val videoReviewsAdapter: JsonAdapter<List<ApiVideoReview>?>  = moshi.adapter(Types.newParameterizedType(List::class.java, ApiVideoReview::class.java), emptySet(), "videoReviews")

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): ApiDailyStats {
        reader.beginObject()
          // Nullable only so the loop can tell whether "date" has appeared; the non-null check
          // happens at construction.
          var date: String? = null
          var totalMinutes: Long? = null
          var bvCount: Int? = null
          var noteCount: Int? = null
          var readingTimes: List<ApiReadingTime>? = null
          var watchingTimes: List<ApiWatchingTime>? = null
          var bookExcerpts: List<ApiBookExcerpt>? = null
          var videoExcerpts: List<ApiVideoExcerpt>? = null
          var bookReviews: List<ApiBookReview>? = null
          var videoReviews: List<ApiVideoReview>? = null
          while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
              0 -> {
          // An explicit JSON null for date throws the exception built by Util.unexpectedNull
          // straight away, without reading the rest of the object.
          date  = this@ApiDailyStatsJsonAdapter.dateAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("date", "date", reader)
              }

              1 ->
          totalMinutes  = this@ApiDailyStatsJsonAdapter.totalMinutesAdapter.fromJson(reader)

              2 ->
          bvCount  = this@ApiDailyStatsJsonAdapter.bvCountAdapter.fromJson(reader)

              // note_count shares bvCountAdapter; only the target local differs.
              3 ->
          noteCount  = this@ApiDailyStatsJsonAdapter.bvCountAdapter.fromJson(reader)

              4 ->
          readingTimes  = this@ApiDailyStatsJsonAdapter.readingTimesAdapter.fromJson(reader)

              5 ->
          watchingTimes  = this@ApiDailyStatsJsonAdapter.watchingTimesAdapter.fromJson(reader)

              6 ->
          bookExcerpts  = this@ApiDailyStatsJsonAdapter.bookExcerptsAdapter.fromJson(reader)

              7 ->
          videoExcerpts  = this@ApiDailyStatsJsonAdapter.videoExcerptsAdapter.fromJson(reader)

              8 ->
          bookReviews  = this@ApiDailyStatsJsonAdapter.bookReviewsAdapter.fromJson(reader)

              9 ->
          videoReviews  = this@ApiDailyStatsJsonAdapter.videoReviewsAdapter.fromJson(reader)

              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // The unmatched name and its value are dropped together, so the next hasNext sees
                // the following key.
                reader.skipValue()
              }
            }
          }
          reader.endObject()
          // If "date" never appeared, the local is still null and Util.missingProperty supplies
          // the exception. So {"total_minutes": 30} fails here, while {"date": null} already
          // failed inside the loop.
          return ApiDailyStats(
              date = date ?: throw Util.missingProperty("date", "date", reader),
              totalMinutes = totalMinutes,
              bvCount = bvCount,
              noteCount = noteCount,
              readingTimes = readingTimes,
              watchingTimes = watchingTimes,
              bookExcerpts = bookExcerpts,
              videoExcerpts = videoExcerpts,
              bookReviews = bookReviews,
              videoReviews = videoReviews
          )
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toJson(writer: JsonWriter, value_: ApiDailyStats?) {
        // A null value throws; the nullSafe() wrapper is needed to write null.
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        this@ApiDailyStatsJsonAdapter.dateAdapter.toJson(writer, value_.date)

        writer.name("total_minutes")
        this@ApiDailyStatsJsonAdapter.totalMinutesAdapter.toJson(writer, value_.totalMinutes)

        writer.name("bv_count")
        this@ApiDailyStatsJsonAdapter.bvCountAdapter.toJson(writer, value_.bvCount)

        writer.name("note_count")
        this@ApiDailyStatsJsonAdapter.bvCountAdapter.toJson(writer, value_.noteCount)

        // Written with the same lowercase spelling that fromJson expects, so a round trip restores
        // readingTimes.
        writer.name("readingtimes")
        this@ApiDailyStatsJsonAdapter.readingTimesAdapter.toJson(writer, value_.readingTimes)

        writer.name("watchingtimes")
        this@ApiDailyStatsJsonAdapter.watchingTimesAdapter.toJson(writer, value_.watchingTimes)

        writer.name("bookexcerpts")
        this@ApiDailyStatsJsonAdapter.bookExcerptsAdapter.toJson(writer, value_.bookExcerpts)

        writer.name("videoexcerpts")
        this@ApiDailyStatsJsonAdapter.videoExcerptsAdapter.toJson(writer, value_.videoExcerpts)

        writer.name("bookreviews")
        this@ApiDailyStatsJsonAdapter.bookReviewsAdapter.toJson(writer, value_.bookReviews)

        writer.name("videoreviews")
        this@ApiDailyStatsJsonAdapter.videoReviewsAdapter.toJson(writer, value_.videoReviews)

        writer.endObject()
    }

    /**
     * 35 = 21 prefix characters + 13 for ApiDailyStats + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ApiDailyStats").append(')')
    }
}
