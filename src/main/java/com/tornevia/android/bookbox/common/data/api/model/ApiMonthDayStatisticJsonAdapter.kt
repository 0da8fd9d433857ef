/*
 * Converts ApiMonthDayStatistic to and from a JSON object using Moshi. fromJson matches each key
 * against a fixed name table and passes the value to that property's list adapter. toJson writes
 * the five keys in the same order. Unknown keys are skipped, and any key that is absent leaves its
 * property null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiMonthDayStatisticJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiMonthDayStatistic>() {
    /**
     * Each name's position here is the index that selectName returns, so the order must match the
     * when branches in fromJson; for example, "book_review" selects 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item",
            "book_excerpt", "book_review", "video_excerpt", "video_review")

    /**
     * Each list adapter is looked up from the Moshi instance once, at construction, and then
     * reused for every read and write.
     */
    private val nullableListOfApiStatisticDataItemAdapter:
            JsonAdapter<List<ApiStatisticDataItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiStatisticDataItem::class.java), emptySet(), "items")

    private val nullableListOfApiBookExcerptAdapter:
            JsonAdapter<List<ApiBookExcerpt>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiBookExcerpt::class.java), emptySet(), "bookExcerpt")

    private val nullableListOfApiBookReviewAdapter:
            JsonAdapter<List<ApiBookReview>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiBookReview::class.java), emptySet(), "bookReview")

    private val nullableListOfApiVideoExcerptAdapter:
            JsonAdapter<List<ApiVideoExcerpt>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiVideoExcerpt::class.java), emptySet(), "videoExcerpt")

    private val nullableListOfApiVideoReviewAdapter:
            JsonAdapter<List<ApiVideoReview>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiVideoReview::class.java), emptySet(), "videoReview")

    /**
     * A missing key and an explicit JSON null both leave a property null; if a key appears twice,
     * the last value read wins.
     */
    override fun fromJson(reader: JsonReader): ApiMonthDayStatistic {
        var items: List<ApiStatisticDataItem>? = null
        var bookExcerpt: List<ApiBookExcerpt>? = null
        var bookReview: List<ApiBookReview>? = null
        var videoExcerpt: List<ApiVideoExcerpt>? = null
        var videoReview: List<ApiVideoReview>? = null
        // Throws if the next token does not start an object, so a top-level array or null fails
        // here.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = nullableListOfApiStatisticDataItemAdapter.fromJson(reader)
                1 -> bookExcerpt = nullableListOfApiBookExcerptAdapter.fromJson(reader)
                2 -> bookReview = nullableListOfApiBookReviewAdapter.fromJson(reader)
                3 -> videoExcerpt = nullableListOfApiVideoExcerptAdapter.fromJson(reader)
                4 -> videoReview = nullableListOfApiVideoReviewAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave its value unread, and the next selectName
                    // would then land on that value instead of on a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiMonthDayStatistic(
                items = items,
                bookExcerpt = bookExcerpt,
                bookReview = bookReview,
                videoExcerpt = videoExcerpt,
                videoReview = videoReview
        )
    }

    /**
     * Every key is written even when its list is null; what a null list produces depends on the
     * list adapter and on the writer's null settings.
     */
    override fun toJson(writer: JsonWriter, value: ApiMonthDayStatistic?) {
        // A null value is refused instead of written as JSON null; callers that need null support
        // wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item")
        nullableListOfApiStatisticDataItemAdapter.toJson(writer, value.items)
        writer.name("book_excerpt")
        nullableListOfApiBookExcerptAdapter.toJson(writer, value.bookExcerpt)
        writer.name("book_review")
        nullableListOfApiBookReviewAdapter.toJson(writer, value.bookReview)
        writer.name("video_excerpt")
        nullableListOfApiVideoExcerptAdapter.toJson(writer, value.videoExcerpt)
        writer.name("video_review")
        nullableListOfApiVideoReviewAdapter.toJson(writer, value.videoReview)
        writer.endObject()
    }

    /**
     * The 42 is the exact result length: 21 characters of prefix, 20 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ApiMonthDayStatistic").append(')') }
}
