/*
 * Converts ApiSearchSource to and from a JSON object with the keys id and name. Reading walks the
 * object once and matches each key against options by index. It hands each value to an Int or
 * String adapter taken from the given Moshi, and a missing key leaves that property null. Writing
 * puts out both keys in a fixed order through the same adapters.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiSearchSourceJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiSearchSource>() {

    private val options = JsonReader.Options.of(
        "id",
        "name"
    )

    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): ApiSearchSource {
        var id: Int? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, so 0 is id and 1 is name. For
            // {"id":7,"x":[1],"name":"a"}, this sets id to 7, skips x along with its whole array,
            // then sets name to a.
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiSearchSource(
            id = id,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSearchSource?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiSearchSource)"
    }
}
