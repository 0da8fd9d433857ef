/*
 * Converts ApiBookChapterInfo to and from a five-key JSON object, in the same way as the other
 * adapters in this package. fromJson walks the object, matches each name against the options table
 * by position and fills nullable locals. It then builds the model once the object closes. toJson
 * writes the same five keys in the same order through the same delegates.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiBookChapterInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiBookChapterInfo>() {
    /**
     * The position of each name is the branch number in fromJson, such as "parse_dom" at 4 going
     * to parseDom.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("book_id", "chapters",
        "releasing", "url", "parse_dom")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "bookId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "chapters")

    /**
     * One boxed Boolean adapter serves both releasing and parseDom, despite its "releasing" label;
     * stringAdapter likewise serves both chapters and url.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "releasing")

    override fun toString(): String = "GeneratedJsonAdapter(ApiBookChapterInfo)"

    /**
     * A missing key leaves its local null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ApiBookChapterInfo {
        var bookId: Long? = null
        var chapters: String? = null
        var releasing: Boolean? = null
        var url: String? = null
        var parseDom: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bookId = longAdapter.fromJson(reader)
                1 -> chapters = stringAdapter.fromJson(reader)
                2 -> releasing = booleanAdapter.fromJson(reader)
                3 -> url = stringAdapter.fromJson(reader)
                4 -> parseDom = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps unknown keys from breaking the
                    // read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiBookChapterInfo(bookId, chapters, releasing, url, parseDom)
    }

    /**
     * A null model throws instead of being written; wrapping the adapter with nullSafe handles
     * nulls before this point.
     */
    override fun toJson(writer: JsonWriter, value: ApiBookChapterInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("book_id")
        longAdapter.toJson(writer, value.bookId)

        writer.name("chapters")
        stringAdapter.toJson(writer, value.chapters)

        writer.name("releasing")
        booleanAdapter.toJson(writer, value.releasing)

        writer.name("url")
        stringAdapter.toJson(writer, value.url)

        writer.name("parse_dom")
        booleanAdapter.toJson(writer, value.parseDom)

        writer.endObject()
    }
}
