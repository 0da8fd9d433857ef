/*
 * Reads and writes DeleteMarkBody as a JSON object with the keys ids and delete_all through Moshi.
 * fromJson gathers each known key into a nullable local and skips unknown keys. It constructs the
 * body after endObject, throwing if a key was missing or null. toJson writes ids first, then
 * delete_all.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DeleteMarkBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeleteMarkBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ids", "delete_all")

    /**
     * The element type uses Long's boxed class because Java generic type arguments cannot be
     * primitive.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "ids")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "deleteAll")

    override fun fromJson(reader: JsonReader): DeleteMarkBody {
        var ids: List<Long>? = null
        var deleteAll: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty JSON array is accepted and yields an empty list. Only a null value or a
                // missing key is rejected.
                0 -> ids = listOfLongAdapter.fromJson(reader) ?: throw unexpectedNull("ids", "ids", reader)
                1 -> deleteAll = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("deleteAll", "delete_all", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Errors name both sides of the mapping. For example, a body without delete_all reports
        // the property deleteAll and the key delete_all.
        return DeleteMarkBody(
            ids = ids ?: throw missingProperty("ids", "ids", reader),
            deleteAll = deleteAll ?: throw missingProperty("deleteAll", "delete_all", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteMarkBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ids")
        listOfLongAdapter.toJson(writer, value_.ids)
        writer.name("delete_all")
        booleanAdapter.toJson(writer, value_.deleteAll)
        writer.endObject()
    }

    /**
     * 36 is the result length: 21 for the prefix, 14 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("DeleteMarkBody").append(')')
    }
}
