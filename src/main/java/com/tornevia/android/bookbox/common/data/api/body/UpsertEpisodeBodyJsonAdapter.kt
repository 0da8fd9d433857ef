/*
 * Converts UpsertEpisodeBody to and from a JSON object with snake_case keys such as video_id and
 * air_date. Every property uses a nullable adapter, so fromJson never throws for a missing or null
 * value: both cases leave the property null. fromJson skips unknown keys and always builds the
 * body once the object closes. toJson always passes all four properties to the writer, including
 * null ones.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpsertEpisodeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpsertEpisodeBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("video_id", "ep_number",
            "ep_title", "air_date")

    /**
     * javaObjectType asks for the boxed Long, so the adapter can return null instead of requiring
     * a primitive.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "videoId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "epNumber")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "epTitle")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("UpsertEpisodeBody").append(')') }

    override fun fromJson(reader: JsonReader): UpsertEpisodeBody {
        var videoId: Long? = null
        var epNumber: Int? = null
        var epTitle: String? = null
        var airDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An absent key and an explicit null both give null and cannot be told apart
                // afterwards; a duplicate key keeps its last value.
                0 -> videoId = nullableLongAdapter.fromJson(reader)
                1 -> epNumber = nullableIntAdapter.fromJson(reader)
                2 -> epTitle = nullableStringAdapter.fromJson(reader)
                3 -> airDate = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No validation is done: an empty object {} yields a body with all four properties null.
        return UpsertEpisodeBody(
            videoId = videoId,
            epNumber = epNumber,
            epTitle = epTitle,
            airDate = airDate
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpsertEpisodeBody?) {
        // Only the whole body must be non-null; null property values are allowed.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are handed to the writer, and the writer's serializeNulls setting
        // decides whether they appear.
        writer.name("video_id")
        nullableLongAdapter.toJson(writer, value_.videoId)
        writer.name("ep_number")
        nullableIntAdapter.toJson(writer, value_.epNumber)
        writer.name("ep_title")
        nullableStringAdapter.toJson(writer, value_.epTitle)
        writer.name("air_date")
        nullableStringAdapter.toJson(writer, value_.airDate)
        writer.endObject()
    }
}
