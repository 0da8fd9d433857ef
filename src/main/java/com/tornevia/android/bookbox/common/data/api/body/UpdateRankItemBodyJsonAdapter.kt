/*
 * Converts UpdateRankItemBody to and from a JSON object with the keys id and index. fromJson loops
 * over the object's keys, ignores unknown ones and rejects nulls. It builds the item only after
 * the object is closed, throwing if either key is missing. toJson writes id and then index. The
 * list adapter in UpdateRankBodyJsonAdapter runs this once for each element of items.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateRankItemBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateRankItemBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "index")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "index")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("UpdateRankItemBody").append(')') }

    override fun fromJson(reader: JsonReader): UpdateRankItemBody {
        var id: Long? = null
        var index: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1, and both its name and value are skipped; a repeated id or
            // index keeps the last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index",
                        "index", reader)
            }
        }
        reader.endObject()
        // Both properties are required, so an object such as {"id":5} fails here because index is
        // missing.
        return UpdateRankItemBody(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            index = index ?: throw Util.missingProperty("index", "index", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateRankItemBody?) {
        // Rejects null unless the adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("index")
        intAdapter.toJson(writer, value_.index)
        writer.endObject()
    }
}
