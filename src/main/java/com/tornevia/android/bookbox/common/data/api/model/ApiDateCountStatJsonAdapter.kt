/*
 * Converts ApiDateCountStat to and from JSON with the keys date and count. Neither key is
 * required. fromJson leaves any absent or null key as null and ignores unknown keys, so {} yields
 * ApiDateCountStat(null, null).
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiDateCountStatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiDateCountStat>() {

    private val options: JsonReader.Options = JsonReader.Options.of("date", "count")

    private val dateAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "date"
    )

    /**
     * Boxed Int adapter, so a JSON null maps to null rather than failing.
     */
    private val countAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "count"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ApiDateCountStat)"

    override fun fromJson(reader: JsonReader): ApiDateCountStat {
        var dateValue: String? = null
        var countValue: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dateValue = dateAdapter.fromJson(reader)
                }

                1 -> {
                    countValue = countAdapter.fromJson(reader)
                }

                -1 -> {
                    // Skips the name and the value of any key other than date and count.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiDateCountStat(
            date = dateValue,
            count = countValue
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiDateCountStat?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("date")
        // A null date or count is written as a JSON null. Whether the key itself is kept depends
        // on the writer's serializeNulls setting.
        dateAdapter.toJson(writer, value.date)
        writer.name("count")
        countAdapter.toJson(writer, value.count)
        writer.endObject()
    }
}
