/*
 * Converts VideoExcerptBody to and from a JSON object. fromJson matches each key by its index in
 * options and stores the value in a nullable local. After the object ends, it builds the instance
 * directly and fails for any of id, review, full_rating, episode or images that never appeared.
 * title is the only optional key. toJson writes all six keys in a fixed order, using the name
 * full_rating for rating.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class VideoExcerptBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoExcerptBody>() {
    /**
     * Positions here are the indices selectName returns; the rating field is looked up under
     * full_rating.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "review", "full_rating",
        "episode", "images", "title")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "review")

    /**
     * One Int delegate serves both rating and episode.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "rating")

    override fun fromJson(reader: JsonReader): VideoExcerptBody {
        var id: Long? = null
        var review: String? = null
        var rating: Int? = null
        var episode: Int? = null
        var images: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    review = stringAdapter.fromJson(reader) ?: throw unexpectedNull("review",
                        "review", reader)
                }
                2 -> {
                    // The error names both the property rating and the JSON key full_rating, so
                    // messages show which key held the null.
                    rating = intAdapter.fromJson(reader) ?: throw unexpectedNull("rating",
                        "full_rating", reader)
                }
                3 -> {
                    episode = intAdapter.fromJson(reader) ?: throw unexpectedNull("episode",
                        "episode", reader)
                }
                4 -> {
                    images = stringAdapter.fromJson(reader) ?: throw unexpectedNull("images",
                        "images", reader)
                }
                // An explicit null title still fails, even though an absent title does not.
                5 -> {
                    title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                        "title", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped with their value; a repeated known key overwrites
                    // the earlier one.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No mask is needed here: title is the only defaulted field, and its empty-string default
        // is supplied directly when title was absent.
        return VideoExcerptBody(
            id = id ?: throw missingProperty("id", "id", reader),
            review = review ?: throw missingProperty("review", "review", reader),
            rating = rating ?: throw missingProperty("rating", "full_rating", reader),
            episode = episode ?: throw missingProperty("episode", "episode", reader),
            images = images ?: throw missingProperty("images", "images", reader),
            title = title ?: ""
        )
    }

    override fun toJson(writer: JsonWriter, value: VideoExcerptBody?) {
        // Null values are rejected; wrap this adapter with nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("review")
        stringAdapter.toJson(writer, value.review)
        writer.name("full_rating")
        intAdapter.toJson(writer, value.rating)
        writer.name("episode")
        intAdapter.toJson(writer, value.episode)
        writer.name("images")
        stringAdapter.toJson(writer, value.images)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("VideoExcerptBody").append(')')
    }
}
