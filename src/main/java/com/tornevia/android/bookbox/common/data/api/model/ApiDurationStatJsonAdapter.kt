/*
 * Converts ApiDurationStat to and from JSON with the keys date, duration, completed_count and
 * status, all optional. fromJson stores whatever each present key holds, including null, and
 * builds the stat once the object closes. toJson writes the four keys in that same order. Each
 * field has its own adapter, and all of them are fetched from Moshi once in the constructor.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiDurationStatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiDurationStat>() {

    /**
     * The JSON key completed_count is tied to completedCount only through this list and the name
     * written in toJson, so both must change together. The list order also sets the branch numbers
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date",
        "duration",
        "completed_count",
        "status",
    )

    private val dateAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "date"
    )

    /**
     * Boxed Long adapter, so a null duration is kept as null instead of failing.
     */
    private val durationAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "duration"
    )

    private val completedCountAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "completedCount"
    )

    /**
     * Reads a JSON array of boxed Ints. A non-integer element such as 1.5 fails the whole read,
     * while a null or absent status leaves the field null.
     */
    private val statusAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Int::class.javaObjectType
        ),
        emptySet(),
        "status"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ApiDurationStat)"

    override fun fromJson(reader: JsonReader): ApiDurationStat {
        var dateValue: String? = null
        var durationValue: Long? = null
        var completedCountValue: Int? = null
        var statusValue: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dateValue = dateAdapter.fromJson(reader)
                }

                1 -> {
                    durationValue = durationAdapter.fromJson(reader)
                }

                2 -> {
                    completedCountValue = completedCountAdapter.fromJson(reader)
                }

                3 -> {
                    // "status": [] gives an empty list, which differs from the null produced when
                    // the key is missing.
                    statusValue = statusAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    // Unknown keys are consumed here so the loop can continue with the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so nothing is checked. For example, {"date":"d"} leaves duration,
        // completedCount and status null.
        return ApiDurationStat(
            date = dateValue,
            duration = durationValue,
            completedCount = completedCountValue,
            status = statusValue
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiDurationStat?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("date")
        dateAdapter.toJson(writer, value.date)
        writer.name("duration")
        durationAdapter.toJson(writer, value.duration)
        writer.name("completed_count")
        completedCountAdapter.toJson(writer, value.completedCount)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
