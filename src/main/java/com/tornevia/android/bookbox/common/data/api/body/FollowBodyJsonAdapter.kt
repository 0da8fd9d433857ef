/*
 * Converts FollowBody to and from a JSON object whose names differ from the Kotlin properties:
 * "id" is subjectId, "add" is follow and "series" is series. fromJson fills one nullable local per
 * property and builds the body only after endObject. All three names are therefore required and
 * none may be null. toJson writes all three in a fixed order.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FollowBodyJsonAdapter(moshi: Moshi) : JsonAdapter<FollowBody>() {
    /**
     * selectName returns an index in this order: 0 for id, 1 for add, 2 for series, and -1 for
     * anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "add", "series")

    /**
     * Boxed types are used so that a JSON null reads as null. The ?: checks in fromJson then turn
     * it into an error naming both the property and its JSON name.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "subjectId")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "follow")
    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "series")

    override fun toString(): String = "GeneratedJsonAdapter(FollowBody)"

    override fun fromJson(reader: JsonReader): FollowBody {
        var subjectId: Long? = null
        var follow: Boolean? = null
        var series: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated name overwrites the earlier value. For example, two "id" members, 1
                // then 2, leave subjectId at 2.
                0 -> subjectId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subjectId", "id", reader)
                1 -> follow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("follow", "add", reader)
                2 -> series = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("series", "series", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing name throws here. For example, {"id": 5, "add": true} fails on series even
        // though the other two were read.
        return FollowBody(
            subjectId = subjectId ?: throw Util.missingProperty("subjectId", "id", reader),
            follow = follow ?: throw Util.missingProperty("follow", "add", reader),
            series = series ?: throw Util.missingProperty("series", "series", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FollowBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.subjectId)
        writer.name("add")
        booleanAdapter.toJson(writer, value_.follow)
        writer.name("series")
        listOfLongAdapter.toJson(writer, value_.series)
        writer.endObject()
    }
}
