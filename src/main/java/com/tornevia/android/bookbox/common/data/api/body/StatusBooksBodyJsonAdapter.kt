/*
 * Converts JSON objects with the keys status, page, limit and sort to and from StatusBooksBody.
 * fromJson reads names in any order and sends each matched one to the Int or String adapter. It
 * keeps the values in nullable locals and checks that all four arrived only after the object is
 * closed. toJson always emits the four keys in the order status, page, limit, sort.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatusBooksBodyJsonAdapter(moshi: Moshi) : JsonAdapter<StatusBooksBody>() {
    /**
     * selectName returns the position in this list, so "sort" maps to 3 and any other name to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "page", "limit",
        "sort")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "sort")

    /**
     * 37 is the length of "GeneratedJsonAdapter(StatusBooksBody)": 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("StatusBooksBody").append(')')
    }

    override fun fromJson(reader: JsonReader): StatusBooksBody {
        var status: Int? = null
        var page: Int? = null
        var limit: Int? = null
        var sort: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with JSON null fails here at once; if a key repeats, the last
                // value wins.
                0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)

                1 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
                    reader)

                2 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit",
                    "limit", reader)

                3 -> sort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort",
                    "sort", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, so missingProperty names it. For example, an
        // object lacking "sort" is rejected even if the other three are valid.
        return StatusBooksBody(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            page = page ?: throw Util.missingProperty("page", "page", reader),
            limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
            sort = sort ?: throw Util.missingProperty("sort", "sort", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StatusBooksBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.name("sort")
        stringAdapter.toJson(writer, value_.sort)
        writer.endObject()
    }
}
