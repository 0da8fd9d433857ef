/*
 * Converts ApiYearStatisticsDateItem to and from a JSON object. fromJson matches each key against
 * a fixed name list and passes the value to a nullable String or Long adapter. toJson writes both
 * keys in the same order. The two sub-adapters are fetched from the Moshi instance once, at
 * construction, and reused on every call.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiYearStatisticsDateItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiYearStatisticsDateItem>() {

    /**
     * The position in this list is the index selectName returns, so 0 means "date" and 1 means
     * "duration" in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date", "duration")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "date")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "duration")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ApiYearStatisticsDateItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiYearStatisticsDateItem {
        var date: String? = null
        var duration: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options gives -1 and is discarded with its value. A repeated key
            // overwrites the earlier value, and a missing key leaves its local null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> date = nullableStringAdapter.fromJson(reader)
                1 -> duration = nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiYearStatisticsDateItem(
            date = date,
            duration = duration
        )
    }

    /**
     * A null item is rejected outright. Callers writing nullable items must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiYearStatisticsDateItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still handed to their adapters; whether the key then appears depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value_.duration)
        writer.endObject()
    }
}
