/*
 * Converts VideoMarkBody values to and from JSON objects with seven keys through Moshi. The
 * constructor asks Moshi for a Long, an Int and a String delegate once. fromJson matches each key
 * by its index in options, holds the values in nullable locals, and builds the object only after
 * the whole object has been read. toJson writes all seven keys in a fixed order. Every key is
 * required, and a JSON null for any of them is rejected.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoMarkBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoMarkBody>() {
    /**
     * The indexes 0 to 6 of these names must line up with the branches in fromJson; reordering
     * this list without the branches would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status",
            "rating", "review", "progress_episodes", "progress_custom",
            "progress_custom_percent")

    /**
     * The last argument only labels the delegate in Moshi's error messages; this one serves just
     * the id key.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "id")

    /**
     * This single Int delegate is shared by status, rating, progress_episodes and
     * progress_custom_percent, although its label says status.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "status")

    /**
     * Shared by both review and progress_custom.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "review")

    override fun toString(): String {
        // The capacity is exact: 21 characters for the prefix, 13 for the type name and 1 for the
        // parenthesis.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("VideoMarkBody").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): VideoMarkBody {
        // Each local starts null so that a key never seen can be told apart at the end; if a key
        // appears twice, the later value wins.
        var id: Long? = null
        var status: Int? = null
        var rating: Int? = null
        var review: String? = null
        var progressEpisodes: Int? = null
        var progressCustom: String? = null
        var progressCustomPercent: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null fails here at once, and the error
                // names both the Kotlin property and the JSON key.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                2 -> rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating",
                        "rating", reader)
                3 -> review = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("review",
                        "review", reader)
                4 -> progressEpisodes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "progressEpisodes", "progress_episodes", reader)
                5 -> progressCustom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "progressCustom", "progress_custom", reader)
                6 -> progressCustomPercent = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("progressCustomPercent", "progress_custom_percent", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Absence is checked only after the object is closed, so {"id":1,"status":2} reads fully
        // and then fails on rating, the first missing field in constructor order.
        reader.endObject()
        return VideoMarkBody(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
                review = review ?: throw Util.missingProperty("review", "review", reader),
                progressEpisodes = progressEpisodes ?: throw Util.missingProperty(
                        "progressEpisodes", "progress_episodes", reader),
                progressCustom = progressCustom ?: throw Util.missingProperty("progressCustom",
                        "progress_custom", reader),
                progressCustomPercent = progressCustomPercent ?: throw Util.missingProperty(
                        "progressCustomPercent", "progress_custom_percent", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VideoMarkBody?) {
        if (value_ == null) {
            // Null is refused rather than written as JSON null; callers that need null output have
            // to wrap the adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written every time, in the same order as options, with no check that
        // skips a field.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("rating")
        intAdapter.toJson(writer, value_.rating)
        writer.name("review")
        stringAdapter.toJson(writer, value_.review)
        writer.name("progress_episodes")
        intAdapter.toJson(writer, value_.progressEpisodes)
        writer.name("progress_custom")
        stringAdapter.toJson(writer, value_.progressCustom)
        writer.name("progress_custom_percent")
        intAdapter.toJson(writer, value_.progressCustomPercent)
        writer.endObject()
    }
}
