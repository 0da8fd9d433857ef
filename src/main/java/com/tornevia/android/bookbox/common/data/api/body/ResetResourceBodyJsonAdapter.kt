/*
 * Serializes ResetResourceBody to a JSON object with the keys id, dom and dom_url, all required,
 * and parses such an object back. The numeric id goes through a long adapter and both text fields
 * through one String adapter. fromJson fills locals by option index and skips unknown keys. Only
 * after endObject does it check that each of the three was seen before building the instance.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetResourceBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResetResourceBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "dom",
        "dom_url")

    /**
     * In Kotlin, Long::class.java is the primitive long type, so the adapter looked up here is the
     * one for primitive long values.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "dom")

    /**
     * The capacity of 39 is 21 characters for the prefix, 17 for ResetResourceBody and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ResetResourceBody").append(')')
    }

    override fun fromJson(reader: JsonReader): ResetResourceBody {
        var id: Long? = null
        var dom: String? = null
        var domUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"id": 7, "dom": "x", "dom_url": "y"} sets all three, with dom_url
                // mapped to domUrl. A repeated key keeps its last value.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> dom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dom",
                        "dom", reader)
                2 -> domUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("domUrl", "dom_url", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id stays a nullable local until this point so that a missing key can be detected, and
        // the check yields the non-null Long the constructor needs.
        return ResetResourceBody(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            dom = dom ?: throw Util.missingProperty("dom", "dom", reader),
            domUrl = domUrl ?: throw Util.missingProperty("domUrl", "dom_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ResetResourceBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("dom")
        stringAdapter.toJson(writer, value.dom)
        writer.name("dom_url")
        stringAdapter.toJson(writer, value.domUrl)
        writer.endObject()
    }
}
