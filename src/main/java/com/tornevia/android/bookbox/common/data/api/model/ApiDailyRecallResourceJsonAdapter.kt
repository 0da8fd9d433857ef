/*
 * Reads and writes ApiDailyRecallResource as a JSON object with the keys id, name, cover and
 * caption. Each key is required and non-null. fromJson buffers values in locals until the object
 * closes, then builds the resource. toJson writes the keys in that same order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiDailyRecallResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiDailyRecallResource>() {

    /**
     * selectName returns an index into this list, and fromJson's branches 0 to 3 depend on that
     * order. Adding or moving a key means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "cover",
        "caption",
    )

    /**
     * Primitive long adapter. An id that cannot be read as a Long fails inside the reader before
     * the null check is reached.
     */
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, emptySet(), "id"
    )

    /**
     * This single String adapter reads name, cover and caption. An empty string is accepted for
     * any of them; only a null value or a missing key fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ApiDailyRecallResource)"

    override fun fromJson(reader: JsonReader): ApiDailyRecallResource {
        // Null means "not yet seen". If a key appears twice, the later value wins.
        var idValue: Long? = null
        var nameValue: String? = null
        var coverValue: String? = null
        var captionValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    idValue = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }

                1 -> {
                    nameValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }

                2 -> {
                    coverValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cover",
                        "cover",
                        reader
                    )
                }

                3 -> {
                    captionValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "caption",
                        "caption",
                        reader
                    )
                }

                -1 -> {
                    // An unrecognised key, for example "author", is skipped in name and value,
                    // leaving the four known keys unaffected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If several keys are absent, only the first in id, name, cover, caption order is
        // reported.
        return ApiDailyRecallResource(
            id = idValue ?: throw Util.missingProperty("id", "id", reader),
            name = nameValue ?: throw Util.missingProperty("name", "name", reader),
            cover = coverValue ?: throw Util.missingProperty("cover", "cover", reader),
            caption = captionValue ?: throw Util.missingProperty("caption", "caption", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiDailyRecallResource?) {
        // Writing a null resource throws. Use nullSafe() to allow a null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("cover")
        stringAdapter.toJson(writer, value.cover)
        writer.name("caption")
        stringAdapter.toJson(writer, value.caption)
        writer.endObject()
    }
}
