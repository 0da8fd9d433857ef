/*
 * Converts UpdateBookReviewBody to and from a JSON object with Moshi. fromJson matches each key
 * against the options table, reads its value with the Long or String adapter and builds the body
 * only after the object ends. toJson writes id, title and content in that order.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateBookReviewBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateBookReviewBody>() {
    /**
     * Index 0 is id, 1 is title and 2 is content, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "content")
    private val nullableLongAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    /**
     * One String adapter serves both title and content.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    /**
     * The capacity of 42 is 21 characters for the prefix, 20 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UpdateBookReviewBody").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateBookReviewBody {
        var id: Long? = null
        var title: String? = null
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values. An explicit null
            // for a known key throws, and a repeated key keeps the last value.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> content = nullableStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A key missing from the whole object is reported here through missingProperty.
        reader.endObject()
        return UpdateBookReviewBody(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateBookReviewBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
