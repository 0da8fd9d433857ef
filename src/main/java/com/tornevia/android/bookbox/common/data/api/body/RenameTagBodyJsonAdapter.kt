/*
 * Reads and writes RenameTagBody as a JSON object with the required string keys tag, new_tag and
 * type, where new_tag carries the newTag property. fromJson gathers values into local nullables by
 * option index and checks whether each was present only after endObject. toJson emits the keys in
 * a fixed order through one shared String adapter.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RenameTagBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RenameTagBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tag", "new_tag",
        "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "tag")

    /**
     * The capacity of 35 is 21 characters for the prefix, 13 for RenameTagBody and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RenameTagBody").append(')')
    }

    override fun fromJson(reader: JsonReader): RenameTagBody {
        var tag: String? = null
        var newTag: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tag = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("tag", "tag", reader)
                // The error carries both the property name newTag and the JSON name new_tag, so a
                // failure can be traced from either side.
                1 -> newTag = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("newTag", "new_tag", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)
                else -> {
                    // An unmatched name is left unconsumed by selectName, so it is skipped along
                    // with its value before the loop moves on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"tag":"a","type":"b"} reads without error up to this point, then fails
        // here because new_tag was never set.
        return RenameTagBody(
            tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
            newTag = newTag ?: throw Util.missingProperty("newTag", "new_tag", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RenameTagBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag")
        stringAdapter.toJson(writer, value.tag)
        writer.name("new_tag")
        stringAdapter.toJson(writer, value.newTag)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
