/*
 * Reads and writes BatchInsertEpisodesBody, mapping the property videoId to the JSON key "id". All
 * three fields are required: a JSON null fails as soon as it is read, and a key never seen fails
 * after the object closes, each error naming both the property and the key. The episode list is
 * handled by a Moshi adapter for List<UpsertEpisodeBody>.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BatchInsertEpisodesBodyJsonAdapter(moshi: Moshi) : JsonAdapter<BatchInsertEpisodesBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "episodes", "reset")

    private val videoIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "videoId")

    /**
     * The list type is built at runtime because generic arguments are erased; Moshi resolves the
     * element adapter from it.
     */
    private val episodesAdapter: JsonAdapter<List<UpsertEpisodeBody>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UpsertEpisodeBody::class.java),
            emptySet(), "episodes")

    private val resetAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "reset")

    /**
     * 45 = 21 prefix characters + 23 of the class name + 1 parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("BatchInsertEpisodesBody").append(')')
    }

    override fun fromJson(reader: JsonReader): BatchInsertEpisodesBody {
        var videoId: Long? = null
        var episodes: List<UpsertEpisodeBody>? = null
        var reset: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    videoId = videoIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoId", "id", reader)
                }
                1 -> {
                    episodes = episodesAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("episodes", "episodes", reader)
                }
                2 -> {
                    reset = resetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reset",
                        "reset", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run only after the loop, so key order is free; a repeated key keeps its last
        // value, and an empty episode list passes, e.g. {"id":7,"episodes":[],"reset":true}.
        return BatchInsertEpisodesBody(
            videoId = videoId ?: throw Util.missingProperty("videoId", "id", reader),
            episodes = episodes ?: throw Util.missingProperty("episodes", "episodes", reader),
            reset = reset ?: throw Util.missingProperty("reset", "reset", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: BatchInsertEpisodesBody?) {
        // Writing a null body throws; callers needing nulls must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        videoIdAdapter.toJson(writer, value.videoId)
        writer.name("episodes")
        episodesAdapter.toJson(writer, value.episodes)
        writer.name("reset")
        resetAdapter.toJson(writer, value.reset)
        writer.endObject()
    }
}
