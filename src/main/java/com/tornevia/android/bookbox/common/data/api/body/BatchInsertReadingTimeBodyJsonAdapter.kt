/*
 * Converts BatchInsertReadingTimeBody to and from JSON, with bookId carried under "book_id". Both
 * fields are required: null fails immediately, absence fails once the object ends. Each list
 * element goes through Moshi's adapter for ApiSimpleReadingTime, whose own fields may all be null.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BatchInsertReadingTimeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<BatchInsertReadingTimeBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("book_id", "items")

    private val bookIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "bookId")

    /**
     * A parameterized List type, so the adapter knows its element class despite erasure.
     */
    private val itemsAdapter: JsonAdapter<List<com.tornevia.android.bookbox.common.data.api.body.ApiSimpleReadingTime>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            com.tornevia.android.bookbox.common.data.api.body.ApiSimpleReadingTime::class.java),
            emptySet(), "items")

    /**
     * 48 is 21 prefix characters, 26 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("BatchInsertReadingTimeBody").append(')')
    }

    override fun fromJson(reader: JsonReader): BatchInsertReadingTimeBody {
        var bookId: Long? = null
        var items: List<com.tornevia.android.bookbox.common.data.api.body.ApiSimpleReadingTime>? =
            null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bookId = bookIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookId",
                        "book_id", reader)
                }
                1 -> {
                    items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                        "items", reader)
                }
                -1 -> {
                    // Keys other than book_id and items are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty items list is accepted; only a missing or null key throws, e.g. {"book_id":3}
        // fails on items.
        return BatchInsertReadingTimeBody(
            bookId = bookId ?: throw Util.missingProperty("bookId", "book_id", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: BatchInsertReadingTimeBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys always go out in the order book_id, then items.
        writer.beginObject()
        writer.name("book_id")
        bookIdAdapter.toJson(writer, value.bookId)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
