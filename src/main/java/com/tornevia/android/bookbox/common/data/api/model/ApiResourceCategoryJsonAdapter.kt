/*
 * Converts ApiResourceCategory to and from a JSON object with "name", "child_count" and
 * "children". The children are decoded as a list of ApiCommonResource through an adapter from the
 * given Moshi. Unknown keys are skipped, absent keys leave null, and toJson writes the three keys
 * in that order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiResourceCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiResourceCategory>() {
    /**
     * Positions 0, 1 and 2 here must match the branches in fromJson, so adding a key means adding
     * both an entry and a branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "child_count", "children")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "childCount")

    private val nullableListOfApiCommonResourceAdapter: JsonAdapter<List<ApiCommonResource>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiCommonResource::class.java),
        emptySet(), "children")

    /**
     * 41 = 21 characters of "GeneratedJsonAdapter(" + 19 of "ApiResourceCategory" + 1 for ")".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApiResourceCategory").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiResourceCategory {
        var name: String? = null
        var childCount: Int? = null
        var children: List<ApiCommonResource>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> childCount = nullableIntAdapter.fromJson(reader)
                // childCount is read as its own field and never compared with the size of
                // children, so the two values can disagree.
                2 -> children = nullableListOfApiCommonResourceAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiResourceCategory(
            name = name,
            childCount = childCount,
            children = children
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiResourceCategory?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("child_count")
        nullableIntAdapter.toJson(writer, value.childCount)
        writer.name("children")
        nullableListOfApiCommonResourceAdapter.toJson(writer, value.children)
        writer.endObject()
    }
}
