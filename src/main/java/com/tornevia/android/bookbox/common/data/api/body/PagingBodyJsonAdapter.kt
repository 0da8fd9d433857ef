/*
 * Converts PagingBody to and from a JSON object with the integer keys "page" and "limit", both
 * handled by one int adapter from Moshi. fromJson accepts the keys in any order, skips unknown
 * ones and throws on a missing or null value. toJson writes page, then limit.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PagingBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PagingBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "page",
        "limit",
    )

    /**
     * Shared by page and limit, and requested as primitive int because neither property is
     * nullable.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "page"
    )

    /**
     * 32 = 21 for the prefix + 10 for "PagingBody" + 1 for ")".
     */
    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PagingBody").append(')')
    }

    public override fun fromJson(reader: JsonReader): PagingBody {
        var page: Int? = null
        var limit: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A second "page" key replaces the first. No range check is made, so zero or
                    // negative values pass through unchanged.
                    page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
                        reader)
                }
                1 -> {
                    limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
                        reader)
                }
            }
        }
        reader.endObject()
        // For input {"page":2}, page passes and then missingProperty is thrown for limit, the only
        // local still null.
        return PagingBody(
            page = page ?: throw Util.missingProperty("page", "page", reader),
            limit = limit ?: throw Util.missingProperty("limit", "limit", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PagingBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.endObject()
    }
}
