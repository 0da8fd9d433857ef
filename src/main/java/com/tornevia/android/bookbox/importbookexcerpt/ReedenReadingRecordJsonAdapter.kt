/*
 * Reads and writes ReedenReadingRecord as a JSON object whose keys date, readSeconds and wordCount
 * match its properties. A String adapter handles the date and a boxed Int adapter handles both
 * counts. Each adapter is fetched once from Moshi at construction. Unknown keys are skipped, and
 * absent keys leave null.
 */
package com.tornevia.android.bookbox.importbookexcerpt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReedenReadingRecordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReedenReadingRecord>() {

    private val options: JsonReader.Options = JsonReader.Options.of("date",
        "readSeconds", "wordCount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "date")

    /**
     * Asking for the boxed Integer type matches the nullable Int? properties, and both counts
     * share this one adapter.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "readSeconds")

    override fun toString(): String = "GeneratedJsonAdapter(ReedenReadingRecord)"

    override fun fromJson(reader: JsonReader): ReedenReadingRecord {
        var date: String? = null
        var readSeconds: Int? = null
        var wordCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0 to 2 follow the order of options; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> date = stringAdapter.fromJson(reader)
                // A number that Moshi's Int reading cannot hold exactly, such as 3.5 or one above
                // Int.MAX_VALUE, makes this read fail.
                1 -> readSeconds = integerAdapter.fromJson(reader)
                2 -> wordCount = integerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key and its whole value are consumed, so the loop resumes at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        // The closing brace must be consumed before returning, so that a list adapter reading many
        // records finds the next element.
        reader.endObject()
        return ReedenReadingRecord(
            date = date,
            readSeconds = readSeconds,
            wordCount = wordCount
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReedenReadingRecord?) {
        if (value_ == null) {
            // Null is refused; callers wrap this adapter with nullSafe() to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("readSeconds")
        integerAdapter.toJson(writer, value_.readSeconds)
        writer.name("wordCount")
        integerAdapter.toJson(writer, value_.wordCount)
        writer.endObject()
    }
}
