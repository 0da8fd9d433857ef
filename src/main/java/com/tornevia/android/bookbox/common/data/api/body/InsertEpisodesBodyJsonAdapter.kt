/*
 * Converts InsertEpisodesBody to and from a JSON object with keys "id", "episodes" and "platform",
 * handing each value to an adapter taken from the Moshi instance at construction. fromJson
 * collects each field into a nullable local and builds the body only after the whole object is
 * consumed. Both an explicit null and a missing key therefore throw, and no partial object is
 * returned. toJson always writes the three keys in that fixed order.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InsertEpisodesBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsertEpisodesBody>() {
    /**
     * selectName returns the index of a key in this list, so the order here must stay in step with
     * the 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "episodes", "platform")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "videoId")

    private val listOfInsertEpisodeItemAdapter: JsonAdapter<List<InsertEpisodeItem>> =
        moshi.adapter<List<InsertEpisodeItem>>(Types.newParameterizedType(List::class.java,
            InsertEpisodeItem::class.java), emptySet(), "episodes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "platform")

    /**
     * The capacity of 40 equals the label length: 21 characters for "GeneratedJsonAdapter(", 18
     * for the class name and 1 for the closing bracket.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("InsertEpisodesBody").append(')') }

    override fun fromJson(reader: JsonReader): InsertEpisodesBody {
        var videoId: Long? = null
        var episodes: List<InsertEpisodeItem>? = null
        var platform: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws at once, naming both videoId and the wire key.
                    // A repeated key simply overwrites the earlier value.
                    videoId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoId",
                            "id", reader)
                }
                1 -> {
                    episodes = listOfInsertEpisodeItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("episodes", "episodes", reader)
                }
                2 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("platform", "platform", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader on the next key, so unknown keys
                    // are ignored instead of failing the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is detected only here, after endObject, so the error reports a missing
        // property rather than an unexpected null.
        return InsertEpisodesBody(
                videoId = videoId ?: throw Util.missingProperty("videoId", "id", reader),
                episodes = episodes ?: throw Util.missingProperty("episodes", "episodes", reader),
                platform = platform ?: throw Util.missingProperty("platform", "platform", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InsertEpisodesBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // The Kotlin videoId is written under "id", the same key fromJson reads it from.
        longAdapter.toJson(writer, value_.videoId)
        writer.name("episodes")
        listOfInsertEpisodeItemAdapter.toJson(writer, value_.episodes)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.endObject()
    }
}
