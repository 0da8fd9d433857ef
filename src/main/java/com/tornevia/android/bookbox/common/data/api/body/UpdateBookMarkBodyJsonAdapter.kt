/*
 * Reads and writes UpdateBookMarkBody as a JSON object with Moshi. fromJson takes keys in any
 * order, matches each against a fixed options table and hands its value to an adapter for that
 * type. toJson writes the six keys in a fixed order, using the same adapters. When reading, every
 * field must be present and non-null.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateBookMarkBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateBookMarkBody>() {
    /**
     * The order of the keys fixes the indexes that selectName returns, from 0 for id to 5 for
     * tags, and these match the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "status", "rating", "comment", "progress", "tags")
    /**
     * Status and rating share the Int adapter, and comment and progress share the String adapter.
     * The last argument only labels errors raised while the adapter is being looked up.
     */
    private val nullableLongAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    private val nullableIntAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "status")
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "comment")
    private val nullableListStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ), emptySet(), "tags"
    )

    /**
     * The capacity of 40 is the exact length of the text built here: 21 characters for the prefix,
     * 18 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UpdateBookMarkBody").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateBookMarkBody {
        var id: Long? = null
        var status: Int? = null
        var rating: Int? = null
        var comment: String? = null
        var progress: String? = null
        var tags: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and both its name and its value are skipped, so
            // {"extra":true} is ignored. An explicit null for a known key throws at once. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> status = nullableIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                2 -> rating = nullableIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rating", "rating", reader)
                3 -> comment = nullableStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("comment", "comment", reader)
                4 -> progress = nullableStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("progress", "progress", reader)
                5 -> tags = nullableListStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tags", "tags", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Presence is checked only after the whole object has been read, so an object without
        // rating fails here through missingProperty, not inside the loop.
        reader.endObject()
        return UpdateBookMarkBody(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
            comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
            progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
            tags = tags ?: throw Util.missingProperty("tags", "tags", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateBookMarkBody?) {
        // Null input is rejected here. Callers that need to write null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value_.rating)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
        writer.name("progress")
        nullableStringAdapter.toJson(writer, value_.progress)
        writer.name("tags")
        nullableListStringAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }
}
