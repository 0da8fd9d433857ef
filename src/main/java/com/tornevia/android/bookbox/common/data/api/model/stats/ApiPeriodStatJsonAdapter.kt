/*
 * Reads and writes ApiPeriodStat as a JSON object with the keys "id" and "minutes", both required
 * and non-null. fromJson accepts the keys in any order, skips keys it does not know, and builds
 * the object only after endObject. toJson always writes id first, then minutes.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ApiPeriodStatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPeriodStat>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "minutes")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Primitive Long adapter, so a JSON null for minutes is rejected instead of stored.
     */
    private val minutesAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "minutes")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ApiPeriodStat").append(')')
        }

    override fun fromJson(reader: JsonReader): ApiPeriodStat {
        var id: String? = null
        var minutes: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown key: selectName left the name unconsumed, so both the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If "id" appears twice, the later value replaces the earlier one.
                    id = this.idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    minutes = this.minutesAdapter.fromJson(reader) ?: throw unexpectedNull("minutes",
                        "minutes", reader)
                }
            }
        }
        reader.endObject()
        // A missing key fails only here, after the object is fully read; {"id": "a"} throws a
        // JsonDataException for minutes.
        return ApiPeriodStat(id = id ?: throw missingProperty("id", "id", reader),
            minutes = minutes ?: throw missingProperty("minutes", "minutes", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ApiPeriodStat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.idAdapter.toJson(writer, value_.id)
        writer.name("minutes")
        this.minutesAdapter.toJson(writer, value_.minutes)
        writer.endObject()
    }
}
