/*
 * Reads and writes IdsBody as a JSON object with one required key, "ids", whose array is converted
 * by a List<Long> adapter obtained from Moshi. fromJson ignores other keys and throws when "ids"
 * is missing or null, and toJson writes just that key.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.Moshi

public class IdsBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdsBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ids",
    )

    /**
     * The boxed Long class is used because a generic type argument must be a reference type.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "ids"
    )

    /**
     * 29 = 21 for the prefix + 7 for "IdsBody" + 1 for ")".
     */
    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("IdsBody").append(')')
    }

    public override fun fromJson(reader: JsonReader): IdsBody {
        var ids: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ids = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ids", "ids", reader)
                }
            }
        }
        reader.endObject()
        // If "ids" appears twice, the last array wins. An empty object reaches here with ids null
        // and throws missingProperty.
        return IdsBody(
            ids = ids ?: throw Util.missingProperty("ids", "ids", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: IdsBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ids")
        listOfLongAdapter.toJson(writer, value_.ids)
        writer.endObject()
    }
}
