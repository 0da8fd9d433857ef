/*
 * Maps InsertEpisodeItem to {"episode": int, "air_date": string}, pairing the JSON name "air_date"
 * with the property airDate. fromJson reads the members in any order, skips others, and requires
 * both to be present and non-null. toJson always writes episode, then air_date.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InsertEpisodeItemJsonAdapter(moshi: Moshi) : JsonAdapter<InsertEpisodeItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("episode", "air_date")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "episode")
    /**
     * airDate is kept as the raw string; this adapter does not check its date format.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "airDate")

    override fun toString(): String = "GeneratedJsonAdapter(InsertEpisodeItem)"

    override fun fromJson(reader: JsonReader): InsertEpisodeItem {
        var episode: Int? = null
        var airDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> episode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episode", "episode", reader)
                // A JSON null fails here, naming both airDate and air_date. A missing member fails
                // later, when the object is built.
                1 -> airDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("airDate", "air_date", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InsertEpisodeItem(
            episode = episode ?: throw Util.missingProperty("episode", "episode", reader),
            airDate = airDate ?: throw Util.missingProperty("airDate", "air_date", reader)
        )
    }

    /**
     * Null values are refused rather than written as JSON null. A caller that needs null must wrap
     * the adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: InsertEpisodeItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("episode")
        intAdapter.toJson(writer, value_.episode)
        writer.name("air_date")
        stringAdapter.toJson(writer, value_.airDate)
        writer.endObject()
    }
}
