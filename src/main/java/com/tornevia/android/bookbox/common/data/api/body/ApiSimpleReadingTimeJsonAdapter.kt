/*
 * Converts ApiSimpleReadingTime to and from JSON. fromJson matches each key against a fixed name
 * table, stores the value in a local and builds the object once the JSON object closes; toJson
 * writes all eight keys in a fixed order. A String adapter and a boxed Int adapter from Moshi do
 * the per-field work, and a missing key simply leaves its field null.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiSimpleReadingTimeJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSimpleReadingTime>() {
    /**
     * Position in this table is the index selectName returns, so it must line up with the branches
     * in fromJson; inserting a name without renumbering them would fill the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("date_at", "start_time", "end_time", "progress_page",
            "progress_total_pages", "progress_custom", "progress_custom_percent", "status")

    /**
     * Also serves progress_custom; the last argument only names the field.
     */
    private val dateAtAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "dateAt")

    /**
     * The boxed Integer type lets JSON null read back as null; all six Int fields share this one
     * adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "startTime")

    /**
     * The capacity 42 is the exact length: 21 characters of prefix, 20 of the class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ApiSimpleReadingTime").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiSimpleReadingTime {
        var dateAt: String? = null
        var startTime: Int? = null
        var endTime: Int? = null
        var progressPage: Int? = null
        var progressTotalPages: Int? = null
        var progressCustom: String? = null
        var progressCustomPercent: Int? = null
        var status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dateAt = dateAtAdapter.fromJson(reader)
                1 -> startTime = nullableIntAdapter.fromJson(reader)
                2 -> endTime = nullableIntAdapter.fromJson(reader)
                3 -> progressPage = nullableIntAdapter.fromJson(reader)
                4 -> progressTotalPages = nullableIntAdapter.fromJson(reader)
                5 -> progressCustom = dateAtAdapter.fromJson(reader)
                6 -> progressCustomPercent = nullableIntAdapter.fromJson(reader)
                7 -> status = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped; for example {"status": 2, "extra": 1} yields status 2 and every
                    // other field null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiSimpleReadingTime(
            dateAt = dateAt,
            startTime = startTime,
            endTime = endTime,
            progressPage = progressPage,
            progressTotalPages = progressTotalPages,
            progressCustom = progressCustom,
            progressCustomPercent = progressCustomPercent,
            status = status,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiSimpleReadingTime?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nulls are handed to the writer too; whether they appear in the output depends on its
        // serializeNulls setting.
        writer.beginObject()
        writer.name("date_at")
        dateAtAdapter.toJson(writer, value.dateAt)
        writer.name("start_time")
        nullableIntAdapter.toJson(writer, value.startTime)
        writer.name("end_time")
        nullableIntAdapter.toJson(writer, value.endTime)
        writer.name("progress_page")
        nullableIntAdapter.toJson(writer, value.progressPage)
        writer.name("progress_total_pages")
        nullableIntAdapter.toJson(writer, value.progressTotalPages)
        writer.name("progress_custom")
        dateAtAdapter.toJson(writer, value.progressCustom)
        writer.name("progress_custom_percent")
        nullableIntAdapter.toJson(writer, value.progressCustomPercent)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
