/*
 * Converts JSON objects with the keys tag, status, sort, page and limit to and from TagBooksBody.
 * fromJson loops over the object's names and uses options to route each one to the String adapter
 * (tag, sort) or the Int adapter (status, page, limit). It constructs the body only once the whole
 * object has been read and all five values are present. toJson mirrors this, writing the five keys
 * in the declared order.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TagBooksBodyJsonAdapter(moshi: Moshi) : JsonAdapter<TagBooksBody>() {
    /**
     * Positions 0 to 4 here are the when branches in fromJson; reordering one without the other
     * sends values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tag", "status", "sort", "page",
        "limit")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "tag")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "status")

    /**
     * 34 = 21 + 12 + 1, the exact length of "GeneratedJsonAdapter(TagBooksBody)".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TagBooksBody").append(')')
    }

    override fun fromJson(reader: JsonReader): TagBooksBody {
        var tag: String? = null
        var status: Int? = null
        var sort: String? = null
        var page: Int? = null
        var limit: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag",
                    reader)

                1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)

                2 -> sort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort",
                    "sort", reader)

                3 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
                    reader)

                4 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit",
                    "limit", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, even a nested object or array, must be
                    // skipped so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TagBooksBody(
            tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
            page = page ?: throw Util.missingProperty("page", "page", reader),
            limit = limit ?: throw Util.missingProperty("limit", "limit", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TagBooksBody?) {
        // Null is rejected rather than written as JSON null; callers that need null go through
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag")
        stringAdapter.toJson(writer, value_.tag)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("sort")
        stringAdapter.toJson(writer, value_.sort)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.endObject()
    }
}
