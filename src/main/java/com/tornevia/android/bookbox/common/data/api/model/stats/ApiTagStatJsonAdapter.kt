/*
 * Reads and writes ApiTagStat as a JSON object with the keys "name", "count" and "percent".
 * fromJson accepts the keys in any order, skips unknown ones, and requires only name, which must
 * be present and non-null. count and percent become null when absent or null. toJson writes name,
 * count and percent in that order.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ApiTagStatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiTagStat>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "count", "percent")

    /**
     * Non-null String adapter; the branch for "name" also throws if it reads a JSON null.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val countAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")

    private val percentAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "percent")

    /**
     * The initial capacity of 32 is exactly the length of the label built here.
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("ApiTagStat").append(')')
        }

    override fun fromJson(reader: JsonReader): ApiTagStat {
        var name: String? = null
        var count: Int? = null
        var percent: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName left the unknown name unconsumed, so the name and its value are
                    // both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = this.nameAdapter.fromJson(reader) ?: throw unexpectedNull("name",
                        "name", reader)
                }
                // Optional values are assigned directly; a repeated key overwrites the earlier
                // value.
                1 -> count = this.countAdapter.fromJson(reader)
                2 -> percent = this.percentAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // {"count": 3, "percent": 0.5} reads fully but throws a JsonDataException here, because
        // name was never set.
        return ApiTagStat(name = name ?: throw missingProperty("name", "name", reader),
            count = count, percent = percent)
    }

    override fun toJson(writer: JsonWriter, value_: ApiTagStat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.nameAdapter.toJson(writer, value_.name)
        writer.name("count")
        // Null count or percent is passed to the nullable adapter; whether the key then appears
        // depends on the writer's serializeNulls setting.
        this.countAdapter.toJson(writer, value_.count)
        writer.name("percent")
        this.percentAdapter.toJson(writer, value_.percent)
        writer.endObject()
    }
}
