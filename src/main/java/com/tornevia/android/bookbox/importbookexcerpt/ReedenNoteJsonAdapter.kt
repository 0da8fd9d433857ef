/*
 * Converts between JSON objects and ReedenNote with Moshi, mapping the JSON keys sectionName,
 * content, comment, timestamp and createTime onto the properties chapter, quote, review, timestamp
 * and createTime. fromJson accepts these keys in any order, skips keys it does not know and leaves
 * absent ones null. toJson writes all five keys in a fixed order under the same JSON names, so its
 * output reads back through fromJson. Both directions share one String adapter that is fetched
 * from Moshi when the adapter is built.
 */
package com.tornevia.android.bookbox.importbookexcerpt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReedenNoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReedenNote>() {

    /**
     * The position of each name here is the branch number in fromJson, so reordering this list
     * sends values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sectionName",
        "content", "comment", "timestamp", "createTime")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "chapter")

    override fun toString(): String = "GeneratedJsonAdapter(ReedenNote)"

    override fun fromJson(reader: JsonReader): ReedenNote {
        // Each local starts as null, so a key missing from the object gives a null property.
        var chapter: String? = null
        var quote: String? = null
        var review: String? = null
        var timestamp: String? = null
        var createTime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the next key in options, or -1 for a key that is not
            // listed; if a key appears twice, its last value wins.
            when (reader.selectName(options)) {
                0 -> chapter = stringAdapter.fromJson(reader)
                1 -> quote = stringAdapter.fromJson(reader)
                2 -> review = stringAdapter.fromJson(reader)
                3 -> timestamp = stringAdapter.fromJson(reader)
                4 -> createTime = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping both the unknown key and its value, however deeply nested, leaves
                    // the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader just past this object, so an enclosing
        // adapter can go on reading.
        reader.endObject()
        return ReedenNote(
            chapter = chapter,
            quote = quote,
            review = review,
            timestamp = timestamp,
            createTime = createTime
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReedenNote?) {
        if (value_ == null) {
            // Null is refused here; callers wrap this adapter with nullSafe() to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sectionName")
        stringAdapter.toJson(writer, value_.chapter)
        writer.name("content")
        stringAdapter.toJson(writer, value_.quote)
        writer.name("comment")
        stringAdapter.toJson(writer, value_.review)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.endObject()
    }
}
