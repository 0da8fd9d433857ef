/*
 * Converts CachedDailyRecallResource to and from a JSON object with keys id, name, cover and
 * caption, all required and non-null. fromJson takes keys in any order and ignores unknown ones.
 * It throws at once on a null value, and after the object closes it throws on any absent key.
 * toJson writes the four keys in declaration order.
 */
package com.tornevia.android.bookbox.common.data.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CachedDailyRecallResourceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CachedDailyRecallResource>() {
    /**
     * Index order here matches the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "cover",
        "caption",
    )
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * Serves name, cover and caption alike.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): CachedDailyRecallResource {
        var id: Long? = null
        var name: String? = null
        var cover: String? = null
        var caption: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // Duplicate keys are not rejected; a later value overwrites an earlier one.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover", reader)
                3 -> caption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caption", "caption", reader)
            }
        }
        reader.endObject()

        // The first absent key in declaration order is the one reported.
        return CachedDailyRecallResource(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
            caption = caption ?: throw Util.missingProperty("caption", "caption", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CachedDailyRecallResource?) {
        // A null resource is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Key names match options, so fromJson reads the same names back.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("cover")
        stringAdapter.toJson(writer, value.cover)
        writer.name("caption")
        stringAdapter.toJson(writer, value.caption)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CachedDailyRecallResource)"
}
