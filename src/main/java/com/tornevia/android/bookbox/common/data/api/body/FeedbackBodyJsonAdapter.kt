/*
 * Maps FeedbackBody to and from a JSON object with the string keys title and content through
 * Moshi. fromJson reads keys in any order into two nullable locals and skips unknown ones. After
 * endObject it requires both values. toJson writes title, then content.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FeedbackBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedbackBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "content")

    /**
     * One String adapter serves both title and content, because both keys hold plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): FeedbackBody {
        var title: String? = null
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                // A null content throws unexpectedNull at once, before the rest of the object is
                // read.
                1 -> content = stringAdapter.fromJson(reader) ?: throw unexpectedNull("content", "content", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run after the object is closed. For example, {"title":"a"} throws
        // missingProperty for content.
        return FeedbackBody(
            title = title ?: throw missingProperty("title", "title", reader),
            content = content ?: throw missingProperty("content", "content", reader)
        )
    }

    /**
     * Passing null throws; only a nullSafe() wrapper can write null.
     */
    override fun toJson(writer: JsonWriter, value_: FeedbackBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    /**
     * 34 is the result length: 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FeedbackBody").append(')')
    }
}
