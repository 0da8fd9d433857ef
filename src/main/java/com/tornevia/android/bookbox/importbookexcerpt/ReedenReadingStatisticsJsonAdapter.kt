/*
 * Reads and writes ReedenReadingStatistics as a JSON object with the keys totalReadSeconds,
 * totalWordCount and readingRecords. The two totals share a boxed Long adapter. The records go
 * through a List adapter that Moshi builds for the parameterized type, and that adapter reads each
 * element as a ReedenReadingRecord. Keys may come in any order. Unknown keys are skipped, and
 * absent keys leave null.
 */
package com.tornevia.android.bookbox.importbookexcerpt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReedenReadingStatisticsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReedenReadingStatistics>() {

    private val options: JsonReader.Options = JsonReader.Options.of("totalReadSeconds",
        "totalWordCount", "readingRecords")

    /**
     * Totals are Long, unlike the Int counts in each record, so a sum such as 3,000,000,000
     * seconds still fits.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "totalReadSeconds")

    /**
     * Types.newParameterizedType builds List<ReedenReadingRecord>, so Moshi resolves a collection
     * adapter rather than one for a raw List.
     */
    private val listOfReadingRecordAdapter: JsonAdapter<List<ReedenReadingRecord>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ReedenReadingRecord::class.java),
        emptySet(), "readingRecords")

    override fun toString(): String = "GeneratedJsonAdapter(ReedenReadingStatistics)"

    override fun fromJson(reader: JsonReader): ReedenReadingStatistics {
        var totalReadSeconds: Long? = null
        var totalWordCount: Long? = null
        var readingRecords: List<ReedenReadingRecord>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The branch numbers are the positions in options; a key given twice keeps its last
            // value.
            when (reader.selectName(options)) {
                0 -> totalReadSeconds = longAdapter.fromJson(reader)
                1 -> totalWordCount = longAdapter.fromJson(reader)
                // The nested array is read in full here, element by element, before the loop looks
                // at the next key.
                2 -> readingRecords = listOfReadingRecordAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key and its value, including any nested object or array, are
                    // consumed.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed so the reader is positioned after this object.
        reader.endObject()
        return ReedenReadingStatistics(
            totalReadSeconds = totalReadSeconds,
            totalWordCount = totalWordCount,
            readingRecords = readingRecords
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReedenReadingStatistics?) {
        if (value_ == null) {
            // Null is refused; wrap this adapter with nullSafe() to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalReadSeconds")
        longAdapter.toJson(writer, value_.totalReadSeconds)
        writer.name("totalWordCount")
        longAdapter.toJson(writer, value_.totalWordCount)
        writer.name("readingRecords")
        listOfReadingRecordAdapter.toJson(writer, value_.readingRecords)
        writer.endObject()
    }
}
