/*
 * Converts ResourceSwitchCollectionBody to and from a JSON object that holds three arrays of
 * numbers under ids, checked and ind. A single List<Long> adapter, built from a parameterized type
 * at construction, reads and writes all three arrays. fromJson collects the lists by option index,
 * skips other keys and then requires that every list was present and not null. toJson writes the
 * arrays in the same fixed order.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util

class ResourceSwitchCollectionBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResourceSwitchCollectionBody>() {
    /**
     * The third key is ind rather than indeterminate, the only field whose JSON name differs from
     * its property name. Index 2 in fromJson depends on its position here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ids", "checked",
        "ind")

    /**
     * newParameterizedType builds the List<Long> type at run time because a plain class object
     * cannot carry an element type. The element is the boxed Long, since a type argument cannot be
     * primitive.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(), "ids")

    /**
     * The capacity of 50 is 21 characters for the prefix, 28 for ResourceSwitchCollectionBody and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ResourceSwitchCollectionBody").append(')')
    }

    override fun fromJson(reader: JsonReader): ResourceSwitchCollectionBody {
        var ids: List<Long>? = null
        var checked: List<Long>? = null
        var indeterminate: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"ids":[1,2],"checked":[1],"ind":[]} gives ids [1, 2], checked [1]
                // and an empty indeterminate list. Empty arrays are accepted, and only a JSON null
                // for the whole list fails here.
                0 -> ids = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ids", "ids", reader)
                1 -> checked = listOfLongAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("checked", "checked", reader)
                2 -> indeterminate = listOfLongAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("indeterminate", "ind", reader)
                else -> {
                    // An unmatched name stays unconsumed after selectName, so it is skipped
                    // together with its value, which may be a whole nested array or object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing ind key is reported under both names, indeterminate and ind, so the error
        // links the property to its JSON key.
        return ResourceSwitchCollectionBody(
            ids = ids ?: throw Util.missingProperty("ids", "ids", reader),
            checked = checked ?: throw Util.missingProperty("checked", "checked", reader),
            indeterminate = indeterminate ?: throw Util.missingProperty("indeterminate",
                    "ind", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ResourceSwitchCollectionBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ids")
        listOfLongAdapter.toJson(writer, value.ids)
        writer.name("checked")
        listOfLongAdapter.toJson(writer, value.checked)
        writer.name("ind")
        listOfLongAdapter.toJson(writer, value.indeterminate)
        writer.endObject()
    }
}
