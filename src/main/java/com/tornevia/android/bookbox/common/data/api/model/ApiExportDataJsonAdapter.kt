/*
 * Converts ApiExportData to and from a JSON object with eight snake_case keys, each holding a list
 * of one record type. Each list has its own Moshi adapter, built once from a parameterized List
 * type and reused on every call. fromJson fills whichever keys are present and leaves the rest
 * null. toJson names all eight keys in a fixed order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types

class ApiExportDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiExportData>() {
    /**
     * The position of each name here is the index matched by the when branches in fromJson.
     * "reading_time" maps onto the property redingTime. Reordering or renaming only one side would
     * pair keys with the wrong adapters.
     */
    private val options: Options = Options.of("book", "reading_time", "book_excerpt",
            "book_review", "video", "watching_time", "video_excerpt", "video_review")

    /**
     * Types.newParameterizedType builds the List<ApiBook> type at runtime. List::class.java alone
     * would lose the element type that the list adapter needs.
     */
    private val bookAdapter: JsonAdapter<List<ApiBook>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, ApiBook::class.java), emptySet(), "book")

    private val readingTimeAdapter: JsonAdapter<List<ApiReadingTime>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiReadingTime::class.java),
            emptySet(), "redingTime")

    private val bookExcerptAdapter: JsonAdapter<List<ApiBookExcerpt>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiBookExcerpt::class.java),
            emptySet(), "bookExcerpt")

    private val bookReviewAdapter: JsonAdapter<List<ApiBookReview>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiBookReview::class.java),
            emptySet(), "bookReview")

    private val videoAdapter: JsonAdapter<List<ApiVideo>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiVideo::class.java), emptySet(),
            "video")

    private val watchingTimeAdapter: JsonAdapter<List<ApiWatchingTime>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiWatchingTime::class.java),
            emptySet(), "watchingTime")

    private val videoExcerptAdapter: JsonAdapter<List<ApiVideoExcerpt>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiVideoExcerpt::class.java),
            emptySet(), "videoExcerpt")

    private val videoReviewAdapter: JsonAdapter<List<ApiVideoReview>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiVideoReview::class.java),
            emptySet(), "videoReview")

    override fun fromJson(reader: JsonReader): ApiExportData {
        reader.beginObject()
        var book: List<ApiBook>? = null
        var redingTime: List<ApiReadingTime>? = null
        var bookExcerpt: List<ApiBookExcerpt>? = null
        var bookReview: List<ApiBookReview>? = null
        var video: List<ApiVideo>? = null
        var watchingTime: List<ApiWatchingTime>? = null
        var videoExcerpt: List<ApiVideoExcerpt>? = null
        var videoReview: List<ApiVideoReview>? = null
        // Keys may arrive in any order. If a key repeats, the later value replaces the earlier
        // one. A key left out entirely leaves its list null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> book = bookAdapter.fromJson(reader)
                1 -> redingTime = readingTimeAdapter.fromJson(reader)
                2 -> bookExcerpt = bookExcerptAdapter.fromJson(reader)
                3 -> bookReview = bookReviewAdapter.fromJson(reader)
                4 -> video = videoAdapter.fromJson(reader)
                5 -> watchingTime = watchingTimeAdapter.fromJson(reader)
                6 -> videoExcerpt = videoExcerptAdapter.fromJson(reader)
                7 -> videoReview = videoReviewAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched key and skipValue drops its entire value,
                    // including nested arrays or objects, so unknown keys do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"book":[],"video_review":[...]} gives an empty book list, a parsed videoReview
        // list and null for the other six fields.
        return ApiExportData(
            book = book,
            redingTime = redingTime,
            bookExcerpt = bookExcerpt,
            bookReview = bookReview,
            video = video,
            watchingTime = watchingTime,
            videoExcerpt = videoExcerpt,
            videoReview = videoReview
        )
    }

    override fun toJson(writer: JsonWriter, `value`: ApiExportData?) {
        if (`value` == null) {
            // A null ApiExportData is refused here. Callers that need a JSON null must go through
            // the nullSafe() wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is named even when its list is null. Whether such a pair reaches the output
        // depends on the writer's serializeNulls setting.
        writer.name("book")
        bookAdapter.toJson(writer, `value`.book)
        writer.name("reading_time")
        readingTimeAdapter.toJson(writer, `value`.redingTime)
        writer.name("book_excerpt")
        bookExcerptAdapter.toJson(writer, `value`.bookExcerpt)
        writer.name("book_review")
        bookReviewAdapter.toJson(writer, `value`.bookReview)
        writer.name("video")
        videoAdapter.toJson(writer, `value`.video)
        writer.name("watching_time")
        watchingTimeAdapter.toJson(writer, `value`.watchingTime)
        writer.name("video_excerpt")
        videoExcerptAdapter.toJson(writer, `value`.videoExcerpt)
        writer.name("video_review")
        videoReviewAdapter.toJson(writer, `value`.videoReview)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiExportData)"
}
