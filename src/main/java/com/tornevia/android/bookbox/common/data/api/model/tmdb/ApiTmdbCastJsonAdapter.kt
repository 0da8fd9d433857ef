/*
 * Reads and writes ApiTmdbCast through Moshi. fromJson gathers the eight fields by key in any
 * order, ignores unknown keys and builds the object when the JSON object ends. toJson writes the
 * same eight keys back in a fixed order. No field is required, so {} produces an entry whose
 * fields are all null. Three delegate adapters, for Long, String and Int, are resolved once in the
 * constructor and reused by both directions.
 */
package com.tornevia.android.bookbox.common.data.api.model.tmdb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiTmdbCastJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiTmdbCast>() {

    /**
     * The position of each key is the number used by fromJson's when branches. Keep the two in the
     * same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "known_for_department", "name", "original_name",
        "profile_path", "credit_id", "character", "order"
    )

    /**
     * Boxed Long adapter, so a missing or null id becomes null rather than failing.
     */
    private val idAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    /**
     * A single String adapter is reused for all six string fields, not only known_for_department.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "knownForDepartment")
    private val orderAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "order")

    /**
     * A key that appears twice keeps its last value, because each match simply assigns to the
     * local.
     */
    override fun fromJson(reader: JsonReader): ApiTmdbCast? {
        var id: Long? = null
        var knownForDepartment: String? = null
        var name: String? = null
        var originalName: String? = null
        var profilePath: String? = null
        var creditId: String? = null
        var character: String? = null
        var order: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> id = idAdapter.fromJson(reader)
                1 -> knownForDepartment = stringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> originalName = stringAdapter.fromJson(reader)
                4 -> profilePath = stringAdapter.fromJson(reader)
                5 -> creditId = stringAdapter.fromJson(reader)
                6 -> character = stringAdapter.fromJson(reader)
                7 -> order = orderAdapter.fromJson(reader)
            }
        }
        // Reads the closing brace so that the reader is positioned after this object for whatever
        // encloses it.
        reader.endObject()
        return ApiTmdbCast(
            id = id,
            knownForDepartment = knownForDepartment,
            name = name,
            originalName = originalName,
            profilePath = profilePath,
            creditId = creditId,
            character = character,
            order = order
        )
    }

    /**
     * A null entry throws instead of writing JSON null. Wrap the adapter with nullSafe() where a
     * null cast entry must be written.
     */
    override fun toJson(writer: JsonWriter, value: ApiTmdbCast?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("known_for_department")
        stringAdapter.toJson(writer, value.knownForDepartment)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("original_name")
        stringAdapter.toJson(writer, value.originalName)
        writer.name("profile_path")
        stringAdapter.toJson(writer, value.profilePath)
        writer.name("credit_id")
        stringAdapter.toJson(writer, value.creditId)
        writer.name("character")
        stringAdapter.toJson(writer, value.character)
        writer.name("order")
        orderAdapter.toJson(writer, value.order)
        writer.endObject()
    }

    /**
     * 33 is the length of "GeneratedJsonAdapter(ApiTmdbCast)": 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ApiTmdbCast").append(')')
    }
}
