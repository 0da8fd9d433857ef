/*
 * Converts ApiVideoSeries to and from a JSON object with Moshi. Three delegate adapters, taken
 * once from the Moshi instance, handle the long, string and int values. fromJson matches each key
 * against a fixed option list by index and fills local variables, then builds the object. toJson
 * writes the same seven keys in the same order. The JSON key "avatar" feeds the cover property,
 * and any key missing from the input leaves its property null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class ApiVideoSeriesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiVideoSeries>() {
    /**
     * The position of each name here is the index that selectName returns, so entries 0 to 6 must
     * stay in step with the branches in fromJson.
     */
    private val options: Options = Options.of("id",
            "name", "avatar", "backdrop", "desc", "type", "created")

    /**
     * The boxed Long type lets the adapter produce Long?, so a JSON null gives a null id.
     */
    private val idAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "id")

    /**
     * One string adapter is shared by name, avatar, backdrop, desc and created.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "type")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ApiVideoSeries").append(')') }

    override fun fromJson(reader: JsonReader): ApiVideoSeries {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var cover: String? = null
        var backdrop: String? = null
        var desc: String? = null
        var type: Int? = null
        var created: String? = null
        while (reader.hasNext()) {
            // For example, the key "desc" returns 4 and fills desc, while a key not in options
            // returns -1.
            when (reader.selectName(this.options)) {
                0 -> id = this.idAdapter.fromJson(reader)
                1 -> name = this.stringAdapter.fromJson(reader)
                2 -> cover = this.stringAdapter.fromJson(reader)
                3 -> backdrop = this.stringAdapter.fromJson(reader)
                4 -> desc = this.stringAdapter.fromJson(reader)
                5 -> type = this.integerAdapter.fromJson(reader)
                6 -> created = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be skipped so that the reader lands on the
                    // next key; for input like {"foo":1,"id":5}, "foo" is dropped and id is still
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is checked for presence, so an empty object {} yields an ApiVideoSeries whose
        // fields are all null.
        return ApiVideoSeries(
            id = id,
            name = name,
            cover = cover,
            backdrop = backdrop,
            desc = desc,
            type = type,
            created = created
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiVideoSeries?) {
        // A null value is rejected here; callers that need null support wrap this adapter with
        // nullSafe().
        checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("id")
        this.idAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        // cover goes back out under "avatar", mirroring index 2 in fromJson, so a round trip keeps
        // the API's key.
        writer.name("avatar")
        this.stringAdapter.toJson(writer, value_.cover)
        writer.name("backdrop")
        this.stringAdapter.toJson(writer, value_.backdrop)
        writer.name("desc")
        this.stringAdapter.toJson(writer, value_.desc)
        writer.name("type")
        this.integerAdapter.toJson(writer, value_.type)
        writer.name("created")
        this.stringAdapter.toJson(writer, value_.created)
        writer.endObject()
    }
}
