/*
 * Reads and writes CollectionChangeChildrenBody as a JSON object with the keys id and
 * children_ids. fromJson accepts the keys in any order and skips unknown ones. It throws at once
 * on a JSON null for either key and throws on a missing key after the object closes; toJson always
 * writes both keys.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CollectionChangeChildrenBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollectionChangeChildrenBody>() {
    /**
     * Positions 0 and 1 are the branch numbers matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "children_ids")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.java,
        emptySet(),
        "id"
    )

    private val childIdsAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "childIds"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(CollectionChangeChildrenBody)"
    }

    override fun fromJson(reader: JsonReader): CollectionChangeChildrenBody {
        var id: Long? = null
        var childIds: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options; a repeated key simply overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    if (id == null) {
                        throw unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    }
                }
                1 -> {
                    childIds = childIdsAdapter.fromJson(reader)
                    if (childIds == null) {
                        throw unexpectedNull(
                            "childIds",
                            "children_ids",
                            reader
                        )
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties are required, so no default-mask handling is needed and the constructor
        // is called directly.
        return CollectionChangeChildrenBody(
            id = id ?: throw missingProperty("id", "id", reader),
            childIds = childIds ?: throw missingProperty("childIds", "children_ids", reader)
        )
    }

    /**
     * Key names written here must match options so fromJson can read the output back.
     */
    override fun toJson(writer: JsonWriter, value_: CollectionChangeChildrenBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("children_ids")
        childIdsAdapter.toJson(writer, value_.childIds)
        writer.endObject()
    }
}
