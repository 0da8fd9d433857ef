/*
 * Converts ApiMonthStat to and from a JSON object with a required month and an optional minutes
 * value. fromJson rejects a null or missing month, and toJson writes both keys, month first.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiMonthStatJsonAdapter(moshi: Moshi) : JsonAdapter<ApiMonthStat>() {
    private val options: JsonReader.Options = JsonReader.Options.of("month",
            "minutes")

    private val monthAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "month")

    /**
     * The boxed Int adapter lets minutes be null, unlike the primitive adapter used for month.
     */
    private val minutesAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "minutes")

    override fun fromJson(reader: JsonReader): ApiMonthStat {
        var _reader_ = reader
        _reader_.beginObject()
        var month: Int? = null
        var minutes: Int? = null
        while (_reader_.hasNext()) {
            when (_reader_.selectName(options)) {
                0 -> {
                    month = monthAdapter.fromJson(_reader_)
                    if (month == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("month", "month",
                                _reader_)
                    }
                }
                1 -> minutes = minutesAdapter.fromJson(_reader_)
                -1 -> {
                    // Unknown name, skip it.
                    _reader_.skipName()
                    // Any key not in the list is dropped together with its value, so extra fields
                    // never fail the parse.
                    _reader_.skipValue()
                }
            }
        }
        _reader_.endObject()
        // For example {"month":2} gives month 2 and minutes null, while {"minutes":30} throws
        // because month never arrived.
        return ApiMonthStat(
                month = month ?: throw com.squareup.moshi.internal.Util.missingProperty("month",
                        "month", _reader_),
                minutes = minutes
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiMonthStat?) {
        // toJson refuses null, so callers that need null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("month")
        monthAdapter.toJson(writer, value.month)
        writer.name("minutes")
        minutesAdapter.toJson(writer, value.minutes)
        writer.endObject()
    }

    /**
     * 34 = 21 prefix characters + 12 for ApiMonthStat + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiMonthStat").append(')')
    }
}
