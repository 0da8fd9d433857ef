/*
 * Converts QueryBody, whose only serialized property is query, to and from a one-key JSON object.
 * fromJson ignores other keys and throws when query is absent or null, an empty object included,
 * and toJson writes only that key.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class QueryBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QueryBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "query",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "query"
    )

    /**
     * 31 = 21 for the prefix + 9 for "QueryBody" + 1 for ")".
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("QueryBody").append(')')
    }

    public override fun fromJson(reader: JsonReader): QueryBody {
        var query: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Any string is accepted without further checks, and a repeated key keeps the
                    // last value.
                    query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query",
                        "query", reader)
                }
            }
        }
        reader.endObject()
        return QueryBody(
            query = query ?: throw Util.missingProperty("query", "query", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: QueryBody?) {
        // A null value throws before beginObject, so nothing is written to the writer.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.endObject()
    }
}
