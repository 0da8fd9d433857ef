/*
 * Reads and writes ApiResourceStatistics as a JSON object with "duration", "completed", "min_date"
 * and "max_date". Only two delegate adapters exist: one nullable Int adapter serves both counts,
 * and one nullable String adapter serves both dates. The snake_case keys map to camelCase
 * properties by their position in the options list. The dates pass through as raw strings without
 * any parsing.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [ApiResourceStatistics].
 */
class ApiResourceStatisticsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiResourceStatistics>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("duration", "completed", "min_date", "max_date")

    /**
     * Shared by both duration and completed, even though it is created with the name "duration".
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "duration")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "minDate")

    /**
     * 43 is the exact length: 21 + 21 for "ApiResourceStatistics" + 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ApiResourceStatistics").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiResourceStatistics {
        var duration: Int? = null
        var completed: Int? = null
        var minDate: String? = null
        var maxDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> duration = nullableIntAdapter.fromJson(reader)
                1 -> completed = nullableIntAdapter.fromJson(reader)
                2 -> minDate = nullableStringAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value, and a JSON null or a missing key
                // leaves the field null.
                3 -> maxDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiResourceStatistics(
            duration = duration,
            completed = completed,
            minDate = minDate,
            maxDate = maxDate
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiResourceStatistics?) {
        // A null value throws here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)
        writer.name("completed")
        nullableIntAdapter.toJson(writer, value.completed)
        writer.name("min_date")
        nullableStringAdapter.toJson(writer, value.minDate)
        writer.name("max_date")
        nullableStringAdapter.toJson(writer, value.maxDate)
        writer.endObject()
    }
}
