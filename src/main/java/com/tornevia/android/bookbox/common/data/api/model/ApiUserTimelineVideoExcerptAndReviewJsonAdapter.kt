/*
 * Converts between JSON objects and ApiUserTimelineVideoExcerptAndReview, the video counterpart of
 * the book excerpt and review timeline. The constructor resolves one list adapter for video
 * excerpts and one for video reviews. fromJson reads the two arrays by key, and toJson writes them
 * back under the same two keys.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiUserTimelineVideoExcerptAndReviewJsonAdapter(moshi: Moshi) : JsonAdapter<ApiUserTimelineVideoExcerptAndReview>() {
    /**
     * selectName returns 0 for excerpt and 1 for review, which are the numbers the when branches
     * in fromJson use.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("excerpt", "review")

    /**
     * The parameterized List type makes Moshi supply a collection adapter. It reads each array
     * element with the ApiVideoExcerpt or ApiVideoReview adapter, and it gives null for a JSON
     * null.
     */
    private val nullableListOfApiVideoExcerptAdapter: JsonAdapter<List<ApiVideoExcerpt>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiVideoExcerpt::class.java), emptySet(), "excerpt")
    private val nullableListOfApiVideoReviewAdapter: JsonAdapter<List<ApiVideoReview>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiVideoReview::class.java), emptySet(), "review")

    override fun toString(): String = "GeneratedJsonAdapter(ApiUserTimelineVideoExcerptAndReview)"

    /**
     * A key that is absent leaves its list null, so an empty month that arrives as {} differs from
     * one that arrives as {"excerpt": [], "review": []}.
     */
    override fun fromJson(reader: JsonReader): ApiUserTimelineVideoExcerptAndReview {
        var excerpt: List<ApiVideoExcerpt>? = null
        var review: List<ApiVideoReview>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> excerpt = nullableListOfApiVideoExcerptAdapter.fromJson(reader)
                1 -> review = nullableListOfApiVideoReviewAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiUserTimelineVideoExcerptAndReview(
            excerpt = excerpt,
            review = review
        )
    }

    /**
     * Throws if the value is null. The key names written below must stay the same as the entries
     * in options, so that a written object parses back unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: ApiUserTimelineVideoExcerptAndReview?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("excerpt")
        nullableListOfApiVideoExcerptAdapter.toJson(writer, value_.excerpt)
        writer.name("review")
        nullableListOfApiVideoReviewAdapter.toJson(writer, value_.review)
        writer.endObject()
    }
}
