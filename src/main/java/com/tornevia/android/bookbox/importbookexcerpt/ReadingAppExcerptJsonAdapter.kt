/*
 * Reads and writes ReadingAppExcerpt as a JSON object through Moshi, using the JSON names bookText
 * and content for excerpt and review. Reading stores each known key in a nullable local and skips
 * unknown keys. The object is built only at the end, so a missing or null required value raises an
 * error that names both the property and the JSON key.
 */
package com.tornevia.android.bookbox.importbookexcerpt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ReadingAppExcerptJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReadingAppExcerpt>() {
    /**
     * The order here fixes the indices matched in fromJson: 0 bookName, 1 bookText, 2 chapterName,
     * 3 content, 4 time.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bookName", "bookText",
        "chapterName", "content", "time")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "bookName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "excerpt")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "time")

    public override fun fromJson(reader: JsonReader): ReadingAppExcerpt {
        // The locals start as null to tell an absent key from a present one; a repeated key
        // overwrites the earlier value.
        var bookName: String? = null
        var excerpt: String? = null
        var chapterName: String? = null
        var review: String? = null
        var time: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bookName = nullableStringAdapter.fromJson(reader)
                // Only bookName accepts an explicit null; the other keys raise JsonDataException
                // through unexpectedNull.
                1 -> excerpt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("excerpt", "bookText", reader)
                2 -> chapterName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("chapterName", "chapterName", reader)
                3 -> review = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("review", "content", reader)
                4 -> time = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
                    "time", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so unknown structured
                    // fields are passed over as well.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported here after the whole object is read; for example,
        // {"bookText":"a","chapterName":"c","content":"r"} fails on time.
        return ReadingAppExcerpt(
            bookName = bookName,
            excerpt = excerpt ?: throw Util.missingProperty("excerpt", "bookText", reader),
            chapterName = chapterName ?: throw Util.missingProperty("chapterName",
                "chapterName", reader),
            review = review ?: throw Util.missingProperty("review", "content", reader),
            time = time ?: throw Util.missingProperty("time", "time", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ReadingAppExcerpt?) {
        // A null value is rejected; wrapping the adapter with nullSafe() writes JSON null instead.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("bookName")
        nullableStringAdapter.toJson(writer, value_.bookName)
        writer.name("bookText")
        stringAdapter.toJson(writer, value_.excerpt)
        writer.name("chapterName")
        stringAdapter.toJson(writer, value_.chapterName)
        writer.name("content")
        stringAdapter.toJson(writer, value_.review)
        writer.name("time")
        longAdapter.toJson(writer, value_.time)
        writer.endObject()
    }

    /**
     * 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ReadingAppExcerpt").append(')')
    }
}
