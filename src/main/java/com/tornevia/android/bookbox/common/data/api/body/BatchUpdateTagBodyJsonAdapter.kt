/*
 * Converts BatchUpdateTagBody to and from a JSON object with the keys tag, id and type, using
 * Moshi. The constructor builds one delegate adapter per property from the shared Moshi instance.
 * fromJson reads keys in any order into nullable locals, then builds the body only after the
 * object is closed. toJson writes the three keys in a fixed order. A JSON null or an absent key
 * for any property throws instead of producing a partial body.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class BatchUpdateTagBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BatchUpdateTagBody>() {

    /**
     * The index of each name here is the case number selectName returns in fromJson, so this order
     * must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tag", "id", "type")

    private val tagAdapter: JsonAdapter<List<String>> =
        moshi.adapter(newParameterizedType(List::class.java, String::class.java), emptySet(), "tag")

    private val idAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "id")

    private val typeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "BatchUpdateTagBody" + ")"
    }

    override fun fromJson(reader: JsonReader): BatchUpdateTagBody {
        var localTag: List<String>? = null
        var localId: List<Long>? = null
        var localType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier local, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> localTag = tagAdapter.fromJson(reader)
                    ?: throw unexpectedNull("tag", "tag", reader)
                1 -> localId = idAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                2 -> localType = typeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BatchUpdateTagBody(
            tag = localTag ?: throw missingProperty("tag", "tag", reader),
            id = localId ?: throw missingProperty("id", "id", reader),
            type = localType ?: throw missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BatchUpdateTagBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag")
        tagAdapter.toJson(writer, value_.tag)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
