/*
 * Converts ApiHighlightStat to and from a JSON object of ten optional keys. Three shared adapters,
 * for String, Long and Int, cover all ten fields, and each is built on a nullable reference type,
 * so a JSON null is accepted for every field. fromJson never throws for a missing or null key, so
 * no Util helpers are used. Only errors raised by the reader or the field adapters can stop it.
 * toJson writes all ten keys in options order.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiHighlightStatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiHighlightStat>() {
    /**
     * There are ten names, at indices 0 to 9, matching the numbered branches in fromJson.
     * Inserting a key in the middle shifts every later index, so both lists must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "bv_id",
        "bv_title", "cover", "caption", "rating", "primary_label", "primary_value", "primary_unit")

    /**
     * This one String adapter is reused for eight fields: type, name, bv_title, cover, caption and
     * the three primary_* keys.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "bvId")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "rating")

    override fun fromJson(reader: JsonReader): ApiHighlightStat {
        var type0: String? = null
        var name1: String? = null
        var bvId2: Long? = null
        var bvTitle3: String? = null
        var cover4: String? = null
        var caption5: String? = null
        var rating6: Int? = null
        var primaryLabel7: String? = null
        var primaryValue8: String? = null
        var primaryUnit9: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The -1 branch is listed first here, but the order does not matter, because
            // selectName returns exactly one index per key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type0 = stringAdapter.fromJson(reader)
                1 -> name1 = stringAdapter.fromJson(reader)
                2 -> bvId2 = longAdapter.fromJson(reader)
                3 -> bvTitle3 = stringAdapter.fromJson(reader)
                4 -> cover4 = stringAdapter.fromJson(reader)
                5 -> caption5 = stringAdapter.fromJson(reader)
                6 -> rating6 = integerAdapter.fromJson(reader)
                7 -> primaryLabel7 = stringAdapter.fromJson(reader)
                8 -> primaryValue8 = stringAdapter.fromJson(reader)
                9 -> primaryUnit9 = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every field is passed straight through, so an empty object {} yields an ApiHighlightStat
        // with all ten fields null.
        return ApiHighlightStat(
            type = type0,
            name = name1,
            bvId = bvId2,
            bvTitle = bvTitle3,
            cover = cover4,
            caption = caption5,
            rating = rating6,
            primaryLabel = primaryLabel7,
            primaryValue = primaryValue8,
            primaryUnit = primaryUnit9
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiHighlightStat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("bv_id")
        longAdapter.toJson(writer, value_.bvId)
        writer.name("bv_title")
        stringAdapter.toJson(writer, value_.bvTitle)
        writer.name("cover")
        stringAdapter.toJson(writer, value_.cover)
        writer.name("caption")
        stringAdapter.toJson(writer, value_.caption)
        writer.name("rating")
        integerAdapter.toJson(writer, value_.rating)
        writer.name("primary_label")
        stringAdapter.toJson(writer, value_.primaryLabel)
        writer.name("primary_value")
        stringAdapter.toJson(writer, value_.primaryValue)
        writer.name("primary_unit")
        stringAdapter.toJson(writer, value_.primaryUnit)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ApiHighlightStat").append(')') }
}
