/*
 * Converts ApiAllGenre to and from a JSON object with the keys "book" and "video". fromJson
 * matches each name against the options table, reads either list through one shared
 * list-of-ApiGenre adapter and skips unknown keys. Absent keys stay null, so an empty object
 * yields both lists null. toJson writes both keys in a fixed order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType

class ApiAllGenreJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAllGenre>() {
    private val options: Options = Options.of("book", "video")

    /**
     * One adapter serves both fields because they share the type List<ApiGenre>.
     */
    private val listOfApiGenreAdapter: JsonAdapter<List<ApiGenre>> = moshi.adapter(newParameterizedType(List::class.java, ApiGenre::class.java), emptySet(), "bookGenre")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ApiAllGenre").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiAllGenre {
        var bookGenre: List<ApiGenre>? = null
        var videoGenre: List<ApiGenre>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order in options, so 0 is "book" and 1 is "video"; if a key
            // repeats, the later value wins.
            when (reader.selectName(options)) {
                0 -> bookGenre = listOfApiGenreAdapter.fromJson(reader)
                1 -> videoGenre = listOfApiGenreAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiAllGenre(
                bookGenre = bookGenre,
                videoGenre = videoGenre
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiAllGenre?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("book")
        listOfApiGenreAdapter.toJson(writer, value_.bookGenre)
        writer.name("video")
        listOfApiGenreAdapter.toJson(writer, value_.videoGenre)
        writer.endObject()
    }
}
