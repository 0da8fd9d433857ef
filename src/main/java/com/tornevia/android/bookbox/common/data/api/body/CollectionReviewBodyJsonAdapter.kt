/*
 * Reads and writes CollectionReviewBody as a JSON object with list_id, id and review, all
 * required. fromJson fills nullable locals as keys arrive in any order. It throws immediately on a
 * JSON null and throws on any missing key only after endObject, then calls the constructor. toJson
 * writes the three keys in the same order as options.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CollectionReviewBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollectionReviewBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list_id", "id", "review")

    /**
     * Serves both listId and id, since both are Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.java,
        emptySet(),
        "listId"
    )

    private val reviewAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "review"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(CollectionReviewBody)"
    }

    override fun fromJson(reader: JsonReader): CollectionReviewBody {
        var listId: Long? = null
        var id: Long? = null
        var review: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers are positions in options: 0 list_id, 1 id, 2 review, -1 anything
            // else.
            when (reader.selectName(options)) {
                0 -> {
                    listId = longAdapter.fromJson(reader)
                    if (listId == null) {
                        throw unexpectedNull(
                            "listId",
                            "list_id",
                            reader
                        )
                    }
                }
                1 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    }
                }
                2 -> {
                    review = reviewAdapter.fromJson(reader)
                    if (review == null) {
                        throw unexpectedNull(
                            "review",
                            "review",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown keys and their values are consumed so the loop can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"id":5,"review":"x"} gets here with listId null and throws missingProperty
        // for listId/list_id.
        return CollectionReviewBody(
            listId = listId ?: throw missingProperty("listId", "list_id", reader),
            id = id ?: throw missingProperty("id", "id", reader),
            review = review ?: throw missingProperty("review", "review", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CollectionReviewBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output keys match options, so toJson output round-trips through fromJson.
        writer.beginObject()
        writer.name("list_id")
        longAdapter.toJson(writer, value_.listId)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("review")
        reviewAdapter.toJson(writer, value_.review)
        writer.endObject()
    }
}
