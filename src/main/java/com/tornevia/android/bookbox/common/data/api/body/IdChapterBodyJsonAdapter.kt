/*
 * Converts IdChapterBody to and from a JSON object with the keys id and chapter through Moshi.
 * fromJson reads the keys in any order into nullable locals and skips unknown keys. It requires
 * both values after endObject. toJson always emits id, then chapter.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class IdChapterBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdChapterBody>() {
    /**
     * selectName yields 0 for id, 1 for chapter and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "chapter")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    /**
     * The chapter is read as text, so a JSON number here is not converted to a Long.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "chapter")

    override fun fromJson(reader: JsonReader): IdChapterBody {
        var id: Long? = null
        var chapter: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                // A JSON null chapter fails right away, naming both the property and the key
                // chapter.
                1 -> chapter = stringAdapter.fromJson(reader) ?: throw unexpectedNull("chapter", "chapter", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after the object closes, so {"chapter":"x"} throws
        // missingProperty for id.
        return IdChapterBody(
            id = id ?: throw missingProperty("id", "id", reader),
            chapter = chapter ?: throw missingProperty("chapter", "chapter", reader)
        )
    }

    /**
     * Null input throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: IdChapterBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("chapter")
        stringAdapter.toJson(writer, value_.chapter)
        writer.endObject()
    }

    /**
     * 35 is the result length: 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("IdChapterBody").append(')')
    }
}
