/*
 * Converts DeleteCelebrityReviewBody to and from a JSON object with the keys id and type through
 * Moshi. fromJson stores each known key in a nullable local and skips any other key. It builds the
 * body only after the object closes, and fails if either key was absent or null. toJson always
 * writes id first, then type.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DeleteCelebrityReviewBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeleteCelebrityReviewBody>() {
    /**
     * selectName returns the index of the matching key, 0 for id and 1 for type, or -1 for any
     * other key, so the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "type")

    override fun fromJson(reader: JsonReader): DeleteCelebrityReviewBody {
        var id: Long? = null
        var type: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> type = intAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checking after endObject lets keys arrive in any order. An absent key throws
        // missingProperty, which names both the property and the JSON key.
        return DeleteCelebrityReviewBody(
            id = id ?: throw missingProperty("id", "id", reader),
            type = type ?: throw missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteCelebrityReviewBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * The capacity 47 is the exact result length: 21 for the prefix, 25 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("DeleteCelebrityReviewBody").append(')')
    }
}
