/*
 * Reads and writes ApiPublisher as a JSON object with "title" and "count", using a nullable String
 * adapter and a nullable Int adapter from the supplied Moshi. Fields may arrive in any order, and
 * the object is built only after endObject.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [ApiPublisher].
 */
class ApiPublisherJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPublisher>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "count")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    /**
     * Capacity 34 is the exact length: 21 for "GeneratedJsonAdapter(", 12 for "ApiPublisher" and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiPublisher").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiPublisher {
        var title: String? = null
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> count = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiPublisher(
            title = title,
            count = count
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiPublisher?) {
        // Null is rejected here; callers that need to write nulls must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.endObject()
    }
}
