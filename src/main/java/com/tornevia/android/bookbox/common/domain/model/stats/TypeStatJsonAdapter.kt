/*
 * Reads and writes TypeStat as a JSON object with the integer keys type and count, using one Int
 * adapter for both fields. fromJson accepts the keys in any order and skips unknown ones. It
 * throws at once on an explicit null, and on a missing key once the object closes.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TypeStatJsonAdapter(moshi: Moshi) : JsonAdapter<TypeStat>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "count")
    /**
     * Also used for count, since both fields are primitive ints.
     */
    private val typeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "type")

    override fun fromJson(reader: JsonReader): TypeStat {
        var type: Int? = null
        var count: Int? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                // Branches are chosen by name, not position: {"count":3,"type":1} still yields
                // TypeStat(1, 3).
                1 -> count = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("count", "count", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return TypeStat(
            type ?: throw Util.missingProperty("type", "type", reader),
            count ?: throw Util.missingProperty("count", "count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TypeStat?) {
        // A null TypeStat cannot be written; the caller must wrap this adapter with nullSafe.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("count")
        typeAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(30).append("GeneratedJsonAdapter(TypeStat)").toString()
    }
}
