/*
 * Reads and writes VideolistToggleVideosBody as a JSON object with the keys id and video_ids
 * through Moshi. fromJson collects both values into nullable locals while it walks the object and
 * skips unknown keys. It builds the body only after the object is closed, and toJson writes both
 * keys in a fixed order. Both keys are required, and neither may be JSON null.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideolistToggleVideosBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideolistToggleVideosBody>() {
    /**
     * Index 0 is id and index 1 is video_ids; the branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "video_ids")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "videoIds")

    override fun toString(): String {
        // The capacity is exact: 21 characters for the prefix, 25 for the type name and 1 for the
        // parenthesis.
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("VideolistToggleVideosBody").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): VideolistToggleVideosBody {
        var id: Long? = null
        var videoIds: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> videoIds = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "videoIds", "video_ids", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops a whole nested value, so {"id":1,"video_ids":"3","x":[1]}
                    // still parses.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is reported only here; for example, {"id":5} fails for videoIds.
        return VideolistToggleVideosBody(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                videoIds = videoIds ?: throw Util.missingProperty("videoIds", "video_ids",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VideolistToggleVideosBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("video_ids")
        stringAdapter.toJson(writer, value_.videoIds)
        writer.endObject()
    }
}
