/*
 * Maps IdAndStatusBody to {"id": long, "status": int} and back, using boxed adapters so that a
 * JSON null can be detected. fromJson accepts the members in any order, skips unknown names, and
 * throws when either member is null or absent. toJson writes id, then status.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdAndStatusBodyJsonAdapter(moshi: Moshi) : JsonAdapter<IdAndStatusBody>() {
    /**
     * Index 0 is "id" and 1 is "status" for the when branches; -1 marks an unknown name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(IdAndStatusBody)"

    override fun fromJson(reader: JsonReader): IdAndStatusBody {
        var id: Long? = null
        var status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"status": 2, "id": 9, "extra": []} reads as id 9 and status 2, with extra
        // skipped. {"id": 9} throws for status.
        return IdAndStatusBody(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: IdAndStatusBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
