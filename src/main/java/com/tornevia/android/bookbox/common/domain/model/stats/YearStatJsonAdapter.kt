/*
 * Reads and writes YearStat as a JSON object with the keys year and minutes, an Int and a Long,
 * each through its own child adapter from Moshi. fromJson consumes the whole object, ignores
 * unknown keys, and then requires both keys. toJson always writes both keys in that order.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class YearStatJsonAdapter(moshi: Moshi) : JsonAdapter<YearStat>() {
    private val options: JsonReader.Options = JsonReader.Options.of("year", "minutes")
    private val yearAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "year")
    /**
     * A Long rather than an Int, so a minutes total above 2147483647 reads without overflow.
     */
    private val minutesAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "minutes")

    override fun fromJson(reader: JsonReader): YearStat {
        var year: Int? = null
        var minutes: Long? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> year = yearAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("year", "year", reader)
                // A later duplicate "minutes" key replaces the earlier value, and a JSON null
                // throws before the object is finished.
                1 -> minutes = minutesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("minutes", "minutes", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // For the input {"year":1}, minutes stays null and missingProperty throws, naming minutes.
        return YearStat(
            year ?: throw Util.missingProperty("year", "year", reader),
            minutes ?: throw Util.missingProperty("minutes", "minutes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: YearStat?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("year")
        yearAdapter.toJson(writer, value.year)
        writer.name("minutes")
        minutesAdapter.toJson(writer, value.minutes)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(30).append("GeneratedJsonAdapter(YearStat)").toString()
    }
}
