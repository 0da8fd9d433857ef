/*
 * Converts ApiMonthDayStats to and from a JSON object whose keys are the all-lowercase forms of
 * its six list properties. Each key has its own list adapter built from a parameterized List type,
 * so elements are parsed by whatever adapter Moshi supplies for that element type. fromJson fills
 * six locals as keys arrive, skips anything it does not recognise and builds the object at the
 * end. toJson writes all six keys in the same fixed order.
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
import com.squareup.moshi.Types

class ApiMonthDayStatsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiMonthDayStats>() {
    /**
     * The positions in this list are the indices that selectName returns, so they must stay
     * aligned with branches 0 to 5 in fromJson. Matching is by exact name, so a key spelled with
     * different case falls to the unknown branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("readingtimes",
            "watchingtimes", "bookexcerpts", "videoexcerpts", "bookreviews", "videoreviews")

    /**
     * Types.newParameterizedType builds List<ApiReadingTime> at runtime, because List::class.java
     * alone would lose the element type; the five adapters below follow the same pattern.
     */
    private val readingTimesAdapter: JsonAdapter<List<ApiReadingTime>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiReadingTime::class.java),
            emptySet(), "readingTimes")

    private val watchingTimesAdapter: JsonAdapter<List<ApiWatchingTime>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiWatchingTime::class.java),
            emptySet(), "watchingTimes")

    private val bookExcerptsAdapter: JsonAdapter<List<ApiBookExcerpt>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiBookExcerpt::class.java),
            emptySet(), "bookExcerpts")

    private val videoExcerptsAdapter: JsonAdapter<List<ApiVideoExcerpt>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiVideoExcerpt::class.java),
            emptySet(), "videoExcerpts")

    private val bookReviewsAdapter: JsonAdapter<List<ApiBookReview>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiBookReview::class.java),
            emptySet(), "bookReviews")

    private val videoReviewsAdapter: JsonAdapter<List<ApiVideoReview>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiVideoReview::class.java),
            emptySet(), "videoReviews")

    override fun fromJson(reader: JsonReader): ApiMonthDayStats {
        var _reader_ = reader
        _reader_.beginObject()
        var readingTimes: List<ApiReadingTime>? = null
        var watchingTimes: List<ApiWatchingTime>? = null
        var bookExcerpts: List<ApiBookExcerpt>? = null
        var videoExcerpts: List<ApiVideoExcerpt>? = null
        var bookReviews: List<ApiBookReview>? = null
        var videoReviews: List<ApiVideoReview>? = null
        // Every field is optional. A missing key and an explicit JSON null both leave the local
        // null, and a repeated key overwrites the earlier value.
        while (_reader_.hasNext()) {
            when (_reader_.selectName(options)) {
                0 -> readingTimes = readingTimesAdapter.fromJson(_reader_)
                1 -> watchingTimes = watchingTimesAdapter.fromJson(_reader_)
                2 -> bookExcerpts = bookExcerptsAdapter.fromJson(_reader_)
                3 -> videoExcerpts = videoExcerptsAdapter.fromJson(_reader_)
                4 -> bookReviews = bookReviewsAdapter.fromJson(_reader_)
                5 -> videoReviews = videoReviewsAdapter.fromJson(_reader_)
                -1 -> {
                    // Unknown name, skip it.
                    _reader_.skipName()
                    _reader_.skipValue()
                }
            }
        }
        // endObject must follow the loop so that the reader sits after this object for any
        // enclosing adapter.
        _reader_.endObject()
        return ApiMonthDayStats(
                readingTimes = readingTimes,
                watchingTimes = watchingTimes,
                bookExcerpts = bookExcerpts,
                videoExcerpts = videoExcerpts,
                bookReviews = bookReviews,
                videoReviews = videoReviews
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiMonthDayStats?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null lists are passed to their adapters as null, and whether such a key appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("readingtimes")
        readingTimesAdapter.toJson(writer, value.readingTimes)
        writer.name("watchingtimes")
        watchingTimesAdapter.toJson(writer, value.watchingTimes)
        writer.name("bookexcerpts")
        bookExcerptsAdapter.toJson(writer, value.bookExcerpts)
        writer.name("videoexcerpts")
        videoExcerptsAdapter.toJson(writer, value.videoExcerpts)
        writer.name("bookreviews")
        bookReviewsAdapter.toJson(writer, value.bookReviews)
        writer.name("videoreviews")
        videoReviewsAdapter.toJson(writer, value.videoReviews)
        writer.endObject()
    }

    /**
     * Capacity 38 is 21 prefix characters, 16 for ApiMonthDayStats and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ApiMonthDayStats").append(')')
    }
}
