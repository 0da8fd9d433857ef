/*
 * Serializes DeleteTagBody as a JSON object with the keys tag and also_delete_item, and parses it
 * back, through Moshi. Parsing loops over the keys, fills two nullable locals and ignores unknown
 * keys. Once the object is closed, it requires both values to be present before building the body.
 * Writing emits tag first, then also_delete_item.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DeleteTagBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeleteTagBody>() {
    /**
     * The key order fixes the indices the when below switches on: 0 is tag and 1 is
     * also_delete_item.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tag", "also_delete_item")

    /**
     * String needs no boxing, so its plain class serves as the list element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(newParameterizedType(List::class.java, String::class.java), emptySet(), "tag")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "alsoDeleteItem")

    override fun fromJson(reader: JsonReader): DeleteTagBody {
        var tag: List<String>? = null
        var alsoDeleteItem: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate tag key replaces the earlier list rather than merging with it.
                0 -> tag = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("tag", "tag", reader)
                1 -> alsoDeleteItem = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("alsoDeleteItem", "also_delete_item", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next key or at
                    // the object's end, so hasNext stays accurate.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws missingProperty here. For example, an input of {"tag":[]} fails on
        // alsoDeleteItem.
        return DeleteTagBody(
            tag = tag ?: throw missingProperty("tag", "tag", reader),
            alsoDeleteItem = alsoDeleteItem ?: throw missingProperty("alsoDeleteItem", "also_delete_item", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteTagBody?) {
        // A null value throws instead of writing JSON null, so nullable use needs the nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag")
        listOfStringAdapter.toJson(writer, value_.tag)
        writer.name("also_delete_item")
        booleanAdapter.toJson(writer, value_.alsoDeleteItem)
        writer.endObject()
    }

    /**
     * 35 is the result length: 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("DeleteTagBody").append(')')
    }
}
