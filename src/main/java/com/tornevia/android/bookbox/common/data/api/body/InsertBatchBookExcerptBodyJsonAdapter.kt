/*
 * Maps InsertBatchBookExcerptBody to a JSON object whose keys differ from its property names:
 * bookId is "book_id", excerpts is "items" and readingTimes is "readingtimes". The two lists
 * delegate element conversion to whatever adapters Moshi supplies for BookExcerptBody and
 * ApiSimpleReadingTime. fromJson collects the three values in any key order, skips unknown keys,
 * and builds the object only after endObject, failing if any key was absent or null. toJson writes
 * all three keys in a fixed order.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.Moshi

public class InsertBatchBookExcerptBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsertBatchBookExcerptBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "book_id",
        "items",
        "readingtimes",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "bookId"
    )

    /**
     * A parameterized List type makes Moshi return an adapter that converts each element with the
     * BookExcerptBody adapter.
     */
    private val listOfBookExcerptBodyAdapter: JsonAdapter<List<BookExcerptBody>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BookExcerptBody::class.java),
            emptySet(), "excerpts")

    private val listOfApiSimpleReadingTimeAdapter: JsonAdapter<List<ApiSimpleReadingTime>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiSimpleReadingTime::class.java),
            emptySet(), "readingTimes")

    /**
     * 48 = 21 for the prefix + 26 for "InsertBatchBookExcerptBody" + 1 for ")".
     */
    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("InsertBatchBookExcerptBody").append(')')
    }

    public override fun fromJson(reader: JsonReader): InsertBatchBookExcerptBody {
        var bookId: Long? = null
        var excerpts: List<BookExcerptBody>? = null
        var readingTimes: List<ApiSimpleReadingTime>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bookId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bookId", "book_id", reader)
                }
                1 -> {
                    // Errors name the Kotlin property "excerpts" first and the JSON key "items"
                    // second, the same order as every unexpectedNull and missingProperty call
                    // here.
                    excerpts = listOfBookExcerptBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("excerpts", "items", reader)
                }
                2 -> {
                    readingTimes = listOfApiSimpleReadingTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("readingTimes", "readingtimes", reader)
                }
            }
        }
        reader.endObject()
        // The checks run in parameter order, so when several keys are missing the exception names
        // bookId before excerpts and readingTimes.
        return InsertBatchBookExcerptBody(
            bookId = bookId ?: throw Util.missingProperty("bookId", "book_id", reader),
            excerpts = excerpts ?: throw Util.missingProperty("excerpts", "items", reader),
            readingTimes = readingTimes ?: throw Util.missingProperty("readingTimes",
                    "readingtimes", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: InsertBatchBookExcerptBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("book_id")
        longAdapter.toJson(writer, value_.bookId)
        // Written under "items" so the output round-trips through fromJson index 1.
        writer.name("items")
        listOfBookExcerptBodyAdapter.toJson(writer, value_.excerpts)
        writer.name("readingtimes")
        listOfApiSimpleReadingTimeAdapter.toJson(writer, value_.readingTimes)
        writer.endObject()
    }
}
