/*
 * Converts between a JSON object and ApiDateStat, where "date", "minutes" and "covers" are all
 * required. fromJson reads the object once and passes each value to the adapter for its key. It
 * builds the result only after endObject. toJson writes the same three keys back in a fixed order.
 * The field adapters come from Moshi once, at construction, and are reused on every call.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiDateStatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiDateStat>() {
    /**
     * The index order must match the when branches in fromJson: selectName returns 0 for "date", 1
     * for "minutes", 2 for "covers" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "minutes", "covers")

    private val dateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "date")

    private val minutesAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "minutes")

    private val coversAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "covers")

    override fun fromJson(reader: JsonReader): ApiDateStat {
        var date0: String? = null
        var minutes1: Long? = null
        var covers2: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails here through unexpectedNull. An
                // absent key fails after the loop through missingProperty, so the two errors name
                // different causes.
                0 -> date0 = dateAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("date", "date", reader)
                1 -> minutes1 = minutesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("minutes", "minutes", reader)
                2 -> covers2 = coversAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("covers", "covers", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiDateStat(
            date = date0 ?: throw Util.missingProperty("date", "date", reader),
            minutes = minutes1 ?: throw Util.missingProperty("minutes", "minutes", reader),
            covers = covers2 ?: throw Util.missingProperty("covers", "covers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiDateStat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        dateAdapter.toJson(writer, value_.date)
        writer.name("minutes")
        minutesAdapter.toJson(writer, value_.minutes)
        writer.name("covers")
        coversAdapter.toJson(writer, value_.covers)
        writer.endObject()
    }

    /**
     * The capacity 33 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 11 for "ApiDateStat" and 1 for ")".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ApiDateStat").append(')') }
}
