/*
 * Reads and writes ReedenBook as a JSON object through Moshi. It maps the JSON key title to
 * bookName and hands notes and readingStatistics to their own adapters. Every field is nullable,
 * so a missing or null key raises no error here; that field simply stays null.
 */
package com.tornevia.android.bookbox.importbookexcerpt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ReedenBookJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReedenBook>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "notes",
        "readingStatistics")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "bookName")

    /**
     * Types.newParameterizedType builds List<ReedenNote>, so Moshi supplies a list adapter that
     * uses the ReedenNote adapter for each element.
     */
    private val nullableListOfReedenNoteAdapter:
            JsonAdapter<List<ReedenNote>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ReedenNote::class.java),
        emptySet(), "notes")

    private val nullableReedenReadingStatisticsAdapter:
            JsonAdapter<ReedenReadingStatistics?>
            = moshi.adapter(ReedenReadingStatistics::class.java, emptySet(),
        "readingStatistics")

    public override fun fromJson(reader: JsonReader): ReedenBook {
        var bookName: String? = null
        var notes: List<ReedenNote>? = null
        var readingStatistics: ReedenReadingStatistics? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bookName = nullableStringAdapter.fromJson(reader)
                1 -> notes = nullableListOfReedenNoteAdapter.fromJson(reader)
                2 -> readingStatistics = nullableReedenReadingStatisticsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed along with any nested value, so extra fields in an
                    // export are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No checks are made; an object with none of the known keys yields ReedenBook(null, null,
        // null).
        return ReedenBook(
            bookName = bookName,
            notes = notes,
            readingStatistics = readingStatistics
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ReedenBook?) {
        // A null book is rejected; nullSafe() is needed to write JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.bookName)
        writer.name("notes")
        nullableListOfReedenNoteAdapter.toJson(writer, value_.notes)
        writer.name("readingStatistics")
        nullableReedenReadingStatisticsAdapter.toJson(writer, value_.readingStatistics)
        writer.endObject()
    }

    /**
     * 32 is the exact length: 21 for the prefix, 10 for ReedenBook and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ReedenBook").append(')')
    }
}
