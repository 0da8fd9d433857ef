/*
 * Converts SeriesDeleteVideoBody to and from {"id": long, "video_id": long}. fromJson collects the
 * two values in any order, skipping unknown names, and throws when either is null or missing.
 * toJson writes id, then video_id.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SeriesDeleteVideoBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SeriesDeleteVideoBody>() {
    /**
     * Index 0 is id (the series) and 1 is video_id, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "video_id")

    /**
     * One long adapter serves both id and videoId, since both members are Long.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    override fun fromJson(reader: JsonReader): SeriesDeleteVideoBody {
        var id: Long? = null
        var videoId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> videoId = longAdapter.fromJson(reader) ?: throw unexpectedNull("videoId", "video_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"video_id": 4, "id": 12} gives id 12 and videoId 4. {"id": 12} throws,
        // naming videoId and video_id.
        return SeriesDeleteVideoBody(
            id = id ?: throw missingProperty("id", "id", reader),
            videoId = videoId ?: throw missingProperty("videoId", "video_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SeriesDeleteVideoBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("video_id")
        longAdapter.toJson(writer, value_.videoId)
        writer.endObject()
    }

    /**
     * The 43 only presizes the builder. The result is always
     * GeneratedJsonAdapter(SeriesDeleteVideoBody).
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SeriesDeleteVideoBody").append(')')
    }
}
