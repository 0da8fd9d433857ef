/*
 * Reads and writes PairTmdbBody as a JSON object with keys "type" and "id", using an Int adapter
 * and a List<String> adapter taken from Moshi. fromJson fills nullable locals while it walks the
 * object and constructs the body only after endObject, so a null or absent key throws instead of
 * being defaulted. Keys it does not know are skipped.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PairTmdbBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PairTmdbBody>() {
    /**
     * Position 0 is "type" and position 1 is "id", matching the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "type")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "id")

    /**
     * 34 equals the label length: 21 for the prefix, 12 for the class name and 1 for the bracket.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("PairTmdbBody").append(')') }

    override fun fromJson(reader: JsonReader): PairTmdbBody {
        var type: Int? = null
        var id: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for the primitive Int is rejected rather than turned into zero.
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                }
                1 -> {
                    id = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key and its value are both consumed, so the loop resumes at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence of either key is caught here. If a key appears twice, the last value read wins.
        return PairTmdbBody(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    /**
     * A null value throws. Otherwise "type" is written first, then "id".
     */
    override fun toJson(writer: JsonWriter, value_: PairTmdbBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("id")
        listOfStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
