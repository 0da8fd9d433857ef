/*
 * Converts ApiYearPickItem to and from a JSON object. The options table decides which field each
 * incoming key fills, and toJson writes the same keys back. No field is required, so an empty
 * object {} yields an item with all seven properties null. The JSON key id maps to bvId in both
 * directions.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiYearPickItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiYearPickItem>() {
    /**
     * Index order must match the fromJson branches: id is 1, so it fills bvId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "year",
        "id",
        "title",
        "cover",
        "caption",
        "rating",
        "review",
    )

    /**
     * Serves both year and rating.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "year")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "bvId")
    /**
     * Serves title, cover, caption and review.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): ApiYearPickItem {
        reader.beginObject()
        var year: Int? = null
        var bvId: Long? = null
        var title: String? = null
        var cover: String? = null
        var caption: String? = null
        var rating: Int? = null
        var review: String? = null

        // A repeated key overwrites its earlier value. An explicit JSON null leaves the field
        // null, just as an absent key does.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> year = nullableIntAdapter.fromJson(reader)
                1 -> bvId = nullableLongAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> cover = nullableStringAdapter.fromJson(reader)
                4 -> caption = nullableStringAdapter.fromJson(reader)
                5 -> rating = nullableIntAdapter.fromJson(reader)
                6 -> review = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume a name it fails to match, so both the name and
                    // its value are skipped. Unknown keys pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return ApiYearPickItem(
            year = year,
            bvId = bvId,
            title = title,
            cover = cover,
            caption = caption,
            rating = rating,
            review = review,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiYearPickItem?) {
        // When the item itself is null, the exception is thrown before anything is written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("year")
        nullableIntAdapter.toJson(writer, value.year)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.bvId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("cover")
        nullableStringAdapter.toJson(writer, value.cover)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value.caption)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value.rating)
        writer.name("review")
        nullableStringAdapter.toJson(writer, value.review)
        writer.endObject()
    }

    /**
     * 37 is 21 for GeneratedJsonAdapter( plus 15 for ApiYearPickItem plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ApiYearPickItem").append(')')
    }
}
