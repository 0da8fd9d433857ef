/*
 * Converts between JSON objects and ApiUserTimelineBookExcerptAndReview. That type holds two
 * arrays, one of book excerpts and one of book reviews. Both arrays go through list adapters that
 * Moshi resolves once in the constructor. fromJson reads the excerpt and review keys and skips any
 * other key. toJson writes both keys back in that order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiUserTimelineBookExcerptAndReviewJsonAdapter(moshi: Moshi) : JsonAdapter<ApiUserTimelineBookExcerptAndReview>() {
    private val options: JsonReader.Options = JsonReader.Options.of("excerpt", "review")

    /**
     * Each adapter converts a whole JSON array, handing each element to the adapter Moshi has for
     * ApiBookExcerpt or ApiBookReview. A JSON null yields null.
     */
    private val nullableListOfApiBookExcerptAdapter: JsonAdapter<List<ApiBookExcerpt>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiBookExcerpt::class.java), emptySet(), "excerpt")
    private val nullableListOfApiBookReviewAdapter: JsonAdapter<List<ApiBookReview>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiBookReview::class.java), emptySet(), "review")

    override fun toString(): String = "GeneratedJsonAdapter(ApiUserTimelineBookExcerptAndReview)"

    /**
     * If the server omits excerpt or review, the matching field stays null rather than an empty
     * list. If a key repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): ApiUserTimelineBookExcerptAndReview {
        var excerpt: List<ApiBookExcerpt>? = null
        var review: List<ApiBookReview>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> excerpt = nullableListOfApiBookExcerptAdapter.fromJson(reader)
                1 -> review = nullableListOfApiBookReviewAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiUserTimelineBookExcerptAndReview(
            excerpt = excerpt,
            review = review
        )
    }

    /**
     * Throws for a null value. A null list inside a non-null value is passed on to the list
     * adapter rather than rejected here.
     */
    override fun toJson(writer: JsonWriter, value_: ApiUserTimelineBookExcerptAndReview?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("excerpt")
        nullableListOfApiBookExcerptAdapter.toJson(writer, value_.excerpt)
        writer.name("review")
        nullableListOfApiBookReviewAdapter.toJson(writer, value_.review)
        writer.endObject()
    }
}
