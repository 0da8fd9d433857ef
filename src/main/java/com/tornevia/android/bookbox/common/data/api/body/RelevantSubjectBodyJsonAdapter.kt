/*
 * Maps RelevantSubjectBody to a JSON object whose keys are the snake_case forms of its fields,
 * such as parent_id for parentId. Every field is optional. fromJson starts each local at null and
 * fills only the keys it meets, so an empty object yields an instance with all six fields null.
 * toJson names all six keys in a fixed order, using one boxed Long adapter for both ids and one
 * String adapter for the four text fields.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RelevantSubjectBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RelevantSubjectBody>() {
    /**
     * These indices drive the when branches in fromJson, where parent_id is 0 and reverse_relevant
     * is 5, so the order here must stay in step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("parent_id",
        "parent_type", "child_id", "child_type", "relevant", "reverse_relevant")

    /**
     * javaObjectType requests the adapter for the boxed Long, which can read and write JSON null,
     * in line with the nullable id fields.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "parentId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "parentType")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RelevantSubjectBody").append(')')
    }

    override fun fromJson(reader: JsonReader): RelevantSubjectBody {
        var parentId: Long? = null
        var parentType: String? = null
        var childId: Long? = null
        var childType: String? = null
        var relevant: String? = null
        var reverseRelevant: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"parent_id": 3, "extra": 1} sets parentId to 3, skips extra and leaves
            // the other five fields null.
            when (reader.selectName(options)) {
                // A JSON null just stores null here instead of failing. A repeated key overwrites
                // the earlier value.
                0 -> parentId = longAdapter.fromJson(reader)
                1 -> parentType = stringAdapter.fromJson(reader)
                2 -> childId = longAdapter.fromJson(reader)
                3 -> childType = stringAdapter.fromJson(reader)
                4 -> relevant = stringAdapter.fromJson(reader)
                5 -> reverseRelevant = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave its value next in the stream, so the
                    // value is skipped as well, whether it is a scalar, an array or an object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RelevantSubjectBody(
            parentId = parentId,
            parentType = parentType,
            childId = childId,
            childType = childType,
            relevant = relevant,
            reverseRelevant = reverseRelevant
        )
    }

    override fun toJson(writer: JsonWriter, value: RelevantSubjectBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are passed to the writer as null. Whether the key then appears with null or
        // is dropped depends on the writer's serializeNulls setting.
        writer.name("parent_id")
        longAdapter.toJson(writer, value.parentId)
        writer.name("parent_type")
        stringAdapter.toJson(writer, value.parentType)
        writer.name("child_id")
        longAdapter.toJson(writer, value.childId)
        writer.name("child_type")
        stringAdapter.toJson(writer, value.childType)
        writer.name("relevant")
        stringAdapter.toJson(writer, value.relevant)
        writer.name("reverse_relevant")
        stringAdapter.toJson(writer, value.reverseRelevant)
        writer.endObject()
    }
}
