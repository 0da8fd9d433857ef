/*
 * Reads and writes ApiGenreStat as a JSON object in which "id" and "name" are required and "count"
 * and "percent" are optional. fromJson walks the object once and sends each key, by its index in
 * options, to the matching field adapter. It skips unknown keys and assembles the result after
 * endObject. toJson emits all four keys in the same order. The adapters are looked up from Moshi
 * once, at construction.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiGenreStatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiGenreStat>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "count",
        "percent")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * The boxed Int type is requested so the adapter accepts a JSON null and returns null, which
     * count needs because it is nullable.
     */
    private val countAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")

    private val percentAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "percent")

    override fun fromJson(reader: JsonReader): ApiGenreStat {
        var id0: Long? = null
        var name1: String? = null
        var count2: Int? = null
        var percent3: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id0 = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name1 = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                // There is no null check here, so an explicit null and an absent "count" both
                // leave count2 null, and the two cases cannot be told apart in the result.
                2 -> count2 = countAdapter.fromJson(reader)
                3 -> percent3 = percentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id": 3, "name": "x"} builds ApiGenreStat(3, "x", null, null), while
        // {"name": "x"} fails on the missing id.
        return ApiGenreStat(
            id = id0 ?: throw Util.missingProperty("id", "id", reader),
            name = name1 ?: throw Util.missingProperty("name", "name", reader),
            count = count2,
            percent = percent3
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiGenreStat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("count")
        countAdapter.toJson(writer, value_.count)
        writer.name("percent")
        percentAdapter.toJson(writer, value_.percent)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiGenreStat").append(')') }
}
