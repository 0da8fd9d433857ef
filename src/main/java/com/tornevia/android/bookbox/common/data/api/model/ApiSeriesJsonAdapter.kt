/*
 * Converts ApiSeries to and from a flat JSON object with seven keys. fromJson starts every
 * property at null, fills those whose key appears, skips any other key, and builds one ApiSeries
 * at the end. toJson writes all seven keys in options order. Three delegate adapters from the
 * given Moshi cover the Long, Int and String fields, and the String adapter serves five keys.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiSeriesJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSeries>() {

    private val options = JsonReader.Options.of(
        "id",
        "name",
        "avatar",
        "desc",
        "type",
        "created",
        "modify"
    )

    /**
     * These delegate adapters are looked up once when this adapter is built, then reused by every
     * read and write.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "type")

    override fun fromJson(reader: JsonReader): ApiSeries {
        var id: Long? = null
        var name: String? = null
        var avatar: String? = null
        var desc: String? = null
        var type: Int? = null
        var created: String? = null
        var modify: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each case number is a position in options, so moving an entry there changes which
            // field it fills. A key that appears twice keeps its last value. For
            // {"type":2,"desc":null,"zip":1}, type becomes 2, desc stays null and zip is skipped.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> avatar = nullableStringAdapter.fromJson(reader)
                3 -> desc = nullableStringAdapter.fromJson(reader)
                4 -> type = nullableIntAdapter.fromJson(reader)
                5 -> created = nullableStringAdapter.fromJson(reader)
                6 -> modify = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiSeries(
            id = id,
            name = name,
            avatar = avatar,
            desc = desc,
            type = type,
            created = created,
            modify = modify
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSeries?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Each name call must come directly before its value. A null field still passes through
        // its adapter, and whether that pair appears in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("desc")
        nullableStringAdapter.toJson(writer, value_.desc)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value_.created)
        writer.name("modify")
        nullableStringAdapter.toJson(writer, value_.modify)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiSeries)"
    }
}
