/*
 * Converts JSON objects with the keys query, page and limit to and from SquareBody. fromJson
 * matches each name against options to pick a field adapter. It holds each value in a local and
 * builds the result only after endObject, once all three are known. toJson writes the three keys
 * in a fixed order. The String and Int adapters are fetched once from Moshi and reused, the Int
 * one for both page and limit.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SquareBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SquareBody>() {
    /**
     * Index order must match the when branches in fromJson: "query" gives 0, "page" 1 and "limit"
     * 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "page", "limit")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "query")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "page")

    /**
     * Capacity 32 is the exact length of "GeneratedJsonAdapter(SquareBody)": 21 + 10 + 1
     * characters.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SquareBody").append(')')
    }

    override fun fromJson(reader: JsonReader): SquareBody {
        var query: String? = null
        var page: Int? = null
        var limit: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query",
                    "query", reader)

                1 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
                    reader)

                2 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit",
                    "limit", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName must come before
                    // skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SquareBody(
            query = query ?: throw Util.missingProperty("query", "query", reader),
            page = page ?: throw Util.missingProperty("page", "page", reader),
            limit = limit ?: throw Util.missingProperty("limit", "limit", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SquareBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.endObject()
    }
}
