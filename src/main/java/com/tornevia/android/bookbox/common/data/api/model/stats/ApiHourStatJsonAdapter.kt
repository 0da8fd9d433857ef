/*
 * Converts ApiHourStat to and from a JSON object whose keys are hour and minutes, and both must be
 * integers. fromJson walks the object's names and reads each known one through a single shared Int
 * adapter. A null or missing value is rejected with an exception, and toJson writes both keys in a
 * fixed order.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiHourStatJsonAdapter(moshi: Moshi) : JsonAdapter<ApiHourStat>() {
    /**
     * The positions in this list are the indices that selectName returns, so they must stay
     * aligned with the when branches: 0 is hour and 1 is minutes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hour",
            "minutes")

    /**
     * One Int adapter serves both fields, because each is a non-null integer.
     */
    private val hourAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "hour")

    override fun fromJson(reader: JsonReader): ApiHourStat {
        var _reader_ = reader
        _reader_.beginObject()
        var hour: Int? = null
        var minutes: Int? = null
        while (_reader_.hasNext()) {
            when (_reader_.selectName(options)) {
                0 -> {
                    hour = hourAdapter.fromJson(_reader_)
                    if (hour == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("hour", "hour",
                                _reader_)
                    }
                }
                1 -> {
                    minutes = hourAdapter.fromJson(_reader_)
                    if (minutes == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("minutes", "minutes",
                                _reader_)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    _reader_.skipName()
                    _reader_.skipValue()
                }
            }
        }
        _reader_.endObject()
        // A key that never appeared leaves its local null, and the elvis turns that into a
        // missing-property exception; for example {"hour":9} fails on minutes.
        return ApiHourStat(
                hour = hour ?: throw com.squareup.moshi.internal.Util.missingProperty("hour", "hour",
                        _reader_),
                minutes = minutes ?: throw com.squareup.moshi.internal.Util.missingProperty("minutes",
                        "minutes", _reader_)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiHourStat?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hour")
        hourAdapter.toJson(writer, value.hour)
        writer.name("minutes")
        hourAdapter.toJson(writer, value.minutes)
        writer.endObject()
    }

    /**
     * Capacity 33 is the exact length: 21 prefix characters, 11 for ApiHourStat and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ApiHourStat").append(')')
    }
}
