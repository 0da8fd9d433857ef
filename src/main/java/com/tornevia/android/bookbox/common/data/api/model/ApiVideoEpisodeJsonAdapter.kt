/*
 * Converts ApiVideoEpisode to and from a JSON object with snake_case keys using Moshi. fromJson
 * walks the object's names and maps each known key to a slot by its position in options. It reads
 * each value with one of three shared scalar adapters and builds the episode once the object
 * closes. toJson writes the same eight keys back in a fixed order, and episode_title and
 * episode_number are carried by epTitle and epNumber.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class ApiVideoEpisodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiVideoEpisode>() {
    /**
     * selectName returns the position of a name in this list, so the numbered when branches in
     * fromJson depend on this exact order; a new key needs a branch with the matching index.
     */
    private val options: Options = Options.of("id", "video_id", "video_title", "video_caption", "video_avatar",
        "episode_title", "episode_number", "air_date")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "videoTitle")

    /**
     * Reads episode_number through JsonReader.nextInt, so a value like 2.5 or 3000000000 fails
     * with a JsonDataException rather than being truncated.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "epNumber")

    override fun fromJson(reader: JsonReader): ApiVideoEpisode {
        var `id`: Long? = null
        var videoId: Long? = null
        var videoTitle: String? = null
        var videoCaption: String? = null
        var videoAvatar: String? = null
        var episodeTitle: String? = null
        var episodeNumber: Int? = null
        var airDate: String? = null
        reader.beginObject()
        // Keys may arrive in any order. A repeated key keeps its last value, and a missing key
        // leaves its slot null, so any field of the result may be null.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.longAdapter.fromJson(reader)
                1 -> videoId = this.longAdapter.fromJson(reader)
                2 -> videoTitle = this.stringAdapter.fromJson(reader)
                3 -> videoCaption = this.stringAdapter.fromJson(reader)
                4 -> videoAvatar = this.stringAdapter.fromJson(reader)
                5 -> episodeTitle = this.stringAdapter.fromJson(reader)
                6 -> episodeNumber = this.intAdapter.fromJson(reader)
                7 -> airDate = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiVideoEpisode(
            id = id,
            videoId = videoId,
            videoTitle = videoTitle,
            videoCaption = videoCaption,
            videoAvatar = videoAvatar,
            epTitle = episodeTitle,
            epNumber = episodeNumber,
            airDate = airDate,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiVideoEpisode?) {
        // A null episode can't be written as an object, so a direct call with null throws instead
        // of emitting JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Unless the writer serializes nulls, writing a null value drops the pending name, so null
        // properties leave their keys out of the output.
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("video_id")
        this.longAdapter.toJson(writer, value.videoId)
        writer.name("video_title")
        this.stringAdapter.toJson(writer, value.videoTitle)
        writer.name("video_caption")
        this.stringAdapter.toJson(writer, value.videoCaption)
        writer.name("video_avatar")
        this.stringAdapter.toJson(writer, value.videoAvatar)
        writer.name("episode_title")
        this.stringAdapter.toJson(writer, value.epTitle)
        writer.name("episode_number")
        this.intAdapter.toJson(writer, value.epNumber)
        writer.name("air_date")
        this.stringAdapter.toJson(writer, value.airDate)
        writer.endObject()
    }

    /**
     * 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ApiVideoEpisode").append(')')
    }
}
