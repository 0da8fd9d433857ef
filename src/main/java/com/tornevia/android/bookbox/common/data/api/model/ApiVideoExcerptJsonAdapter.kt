/*
 * Maps ApiVideoExcerpt to and from a JSON object of twelve snake_case keys using Moshi. fromJson
 * matches each name against options and reads the value with the Long, String or Int adapter built
 * once in the constructor. It skips unknown keys and constructs the excerpt at the end. toJson
 * writes the twelve keys in the same order, and the JSON key full_rating is carried by the rating
 * property in both directions.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class ApiVideoExcerptJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiVideoExcerpt>() {
    /**
     * The order here must match the numbered when branches in fromJson; for example, full_rating
     * is index 10 and lands in fullRating.
     */
    private val options: Options = Options.of("id", "uid", "video_id", "video_title", "video_avatar",
        "video_caption", "review", "title", "episode", "images", "full_rating", "created")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "id")

    /**
     * The trailing name only labels Moshi's error message if no adapter can be found. This one
     * string adapter serves all seven string fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "videoTitle")

    /**
     * Shared by episode and full_rating. Each must be a whole number within Int range, or reading
     * fails with a JsonDataException.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "episode")

    override fun fromJson(reader: JsonReader): ApiVideoExcerpt {
        var id: Long? = null
        var uid: Long? = null
        var videoId: Long? = null
        var videoTitle: String? = null
        var videoAvatar: String? = null
        var videoCaption: String? = null
        var review: String? = null
        var title: String? = null
        var episode: Int? = null
        var images: String? = null
        var fullRating: Int? = null
        var created: String? = null
        reader.beginObject()
        // Keys may come in any order. A repeated key overwrites the earlier value, and an absent
        // one leaves its local null.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.longAdapter.fromJson(reader)
                1 -> uid = this.longAdapter.fromJson(reader)
                2 -> videoId = this.longAdapter.fromJson(reader)
                3 -> videoTitle = this.stringAdapter.fromJson(reader)
                4 -> videoAvatar = this.stringAdapter.fromJson(reader)
                5 -> videoCaption = this.stringAdapter.fromJson(reader)
                6 -> review = this.stringAdapter.fromJson(reader)
                7 -> title = this.stringAdapter.fromJson(reader)
                8 -> episode = this.intAdapter.fromJson(reader)
                9 -> images = this.stringAdapter.fromJson(reader)
                // The local keeps the JSON name fullRating and is passed as rating when the object
                // is built.
                10 -> fullRating = this.intAdapter.fromJson(reader)
                11 -> created = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiVideoExcerpt(
            id = id,
            uid = uid,
            videoId = videoId,
            videoTitle = videoTitle,
            videoAvatar = videoAvatar,
            videoCaption = videoCaption,
            review = review,
            title = title,
            episode = episode,
            images = images,
            rating = fullRating,
            created = created,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiVideoExcerpt?) {
        // A null excerpt can't become an object, so a direct call with null throws; nullable
        // writes go through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("uid")
        this.longAdapter.toJson(writer, value.uid)
        writer.name("video_id")
        this.longAdapter.toJson(writer, value.videoId)
        writer.name("video_title")
        this.stringAdapter.toJson(writer, value.videoTitle)
        writer.name("video_avatar")
        this.stringAdapter.toJson(writer, value.videoAvatar)
        writer.name("video_caption")
        this.stringAdapter.toJson(writer, value.videoCaption)
        writer.name("review")
        this.stringAdapter.toJson(writer, value.review)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("episode")
        this.intAdapter.toJson(writer, value.episode)
        writer.name("images")
        this.stringAdapter.toJson(writer, value.images)
        // The rating property goes back out under full_rating, so a round trip through fromJson
        // keeps the same key.
        writer.name("full_rating")
        this.intAdapter.toJson(writer, value.rating)
        writer.name("created")
        this.stringAdapter.toJson(writer, value.created)
        writer.endObject()
    }

    /**
     * 37 characters: 21 for the prefix, 15 for ApiVideoExcerpt and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ApiVideoExcerpt").append(')')
    }
}
