/*
 * Converts ApiYearStat to and from a two-key JSON object holding year and minutes, and both keys
 * must be present and non-null. fromJson fills two local slots while it scans keys and checks them
 * only after the object closes. toJson writes both keys in the same order.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiYearStatJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiYearStat>() {
    private val options: JsonReader.Options = JsonReader.Options.of("year", "minutes")
    /**
     * Built for the primitive Int and Long types, matching the two non-null properties.
     */
    private val yearAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "year")
    private val minutesAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "minutes")

    override fun fromJson(reader: JsonReader): ApiYearStat {
        reader.beginObject()
        var year: Int? = null
        var minutes: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null year fails at once with an error naming year; it is not treated as
                    // absent.
                    year = yearAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year", reader)
                }

                1 -> {
                    minutes = minutesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minutes", "minutes", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object holding only {"minutes": 90} reaches this point with year still null, and a
        // missing-property error for year is thrown.
        return ApiYearStat(
            year = year ?: throw Util.missingProperty("year", "year", reader),
            minutes = minutes ?: throw Util.missingProperty("minutes", "minutes", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiYearStat?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("year")
        yearAdapter.toJson(writer, value.year)
        writer.name("minutes")
        minutesAdapter.toJson(writer, value.minutes)
        writer.endObject()
    }

    /**
     * 33 is 21 plus 11 for ApiYearStat plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ApiYearStat").append(')')
    }
}
