/*
 * Maps ApiVideoReview to and from a JSON object with snake_case keys such as "video_id" and
 * "video_avatar". Only two type adapters are needed: one for the three Long ids and one for the
 * six strings. Both are fetched from Moshi once per adapter instance. Reading accepts keys in any
 * order, ignores unknown ones and leaves missing ones null; writing emits all nine keys in
 * declaration order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class ApiVideoReviewJsonAdapter(moshi: Moshi) : JsonAdapter<ApiVideoReview>() {
    /**
     * Each name's index is the branch number used in fromJson, so a new field needs both a name
     * here and a branch with the same index.
     */
    private val options: Options = Options.of("id", "uid", "video_id", "video_title", "video_avatar", "title",
            "content", "intro", "created")

    /**
     * Shared by id, uid and videoId despite the "id" label.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by all six String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "videoTitle")

    override fun toString(): String = "GeneratedJsonAdapter(ApiVideoReview)"

    override fun fromJson(reader: JsonReader): ApiVideoReview {
        reader.beginObject()
        var id: Long? = null
        var uid: Long? = null
        var videoId: Long? = null
        var videoTitle: String? = null
        var videoAvatar: String? = null
        var title: String? = null
        var content: String? = null
        var intro: String? = null
        var created: String? = null
        // The loop ends when the object's closing brace is next; endObject below then consumes it.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> uid = nullableLongAdapter.fromJson(reader)
                2 -> videoId = nullableLongAdapter.fromJson(reader)
                3 -> videoTitle = nullableStringAdapter.fromJson(reader)
                4 -> videoAvatar = nullableStringAdapter.fromJson(reader)
                5 -> title = nullableStringAdapter.fromJson(reader)
                6 -> content = nullableStringAdapter.fromJson(reader)
                7 -> intro = nullableStringAdapter.fromJson(reader)
                8 -> created = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields the input lacked are passed as null, which the data class allows for every field.
        return ApiVideoReview(
                id = id,
                uid = uid,
                videoId = videoId,
                videoTitle = videoTitle,
                videoAvatar = videoAvatar,
                title = title,
                content = content,
                intro = intro,
                created = created
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiVideoReview?) {
        // A null review is rejected rather than written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("uid")
        nullableLongAdapter.toJson(writer, value.uid)
        writer.name("video_id")
        nullableLongAdapter.toJson(writer, value.videoId)
        writer.name("video_title")
        nullableStringAdapter.toJson(writer, value.videoTitle)
        writer.name("video_avatar")
        nullableStringAdapter.toJson(writer, value.videoAvatar)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("intro")
        nullableStringAdapter.toJson(writer, value.intro)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value.created)
        writer.endObject()
    }
}
