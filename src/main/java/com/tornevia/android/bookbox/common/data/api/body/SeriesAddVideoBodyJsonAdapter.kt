/*
 * Maps SeriesAddVideoBody to and from a JSON object with keys "id" and "video_id", the latter
 * bound to the Kotlin property videoId. Values pass through a long adapter and a list-of-long
 * adapter taken from Moshi. fromJson gathers them into nullable locals and builds the body after
 * endObject. It throws if either value is null or absent.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SeriesAddVideoBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SeriesAddVideoBody>() {
    /**
     * Index 0 is "id" and index 1 is "video_id". Reordering these breaks the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "video_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * List elements are boxed, so the element type is Long's object type, unlike the primitive
     * type used for the single id.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter<List<Long>>(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(), "videoId")

    /**
     * 40 = 21 for the prefix + 18 for the class name + 1 for the bracket.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("SeriesAddVideoBody").append(')') }

    override fun fromJson(reader: JsonReader): SeriesAddVideoBody {
        var id: Long? = null
        var videoId: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    // The error names both the property videoId and the wire key video_id.
                    videoId = listOfLongAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("videoId", "video_id", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SeriesAddVideoBody(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                videoId = videoId ?: throw Util.missingProperty("videoId", "video_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SeriesAddVideoBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        // The list goes out under "video_id", not under the Kotlin name.
        writer.name("video_id")
        listOfLongAdapter.toJson(writer, value_.videoId)
        writer.endObject()
    }
}
