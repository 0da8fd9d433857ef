/*
 * Converts UpdateRankBody to and from a JSON object with six keys, mapping rankId to rank_id.
 * fromJson collects values in any order, skips unknown keys and rejects explicit nulls. It then
 * calls the constructor with named arguments, throwing for any missing key because no property has
 * a default. Items are read and written through a list adapter that hands each element to the
 * UpdateRankItemBody adapter. toJson writes the keys in the same order as options.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateRankBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateRankBody>() {
    /**
     * selectName returns the index in this list, so branches 0 to 5 must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "rank_id", "year",
            "good", "public", "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    private val rankIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "rankId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "year")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "good")

    /**
     * Built from the parameterized type List<UpdateRankItemBody>, so Moshi handles the outer array
     * and delegates each element to the item adapter.
     */
    private val listOfUpdateRankItemBodyAdapter: JsonAdapter<List<UpdateRankItemBody>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            UpdateRankItemBody::class.java), emptySet(), "items")

    /**
     * 36 is the exact length: 21 for the prefix, 14 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("UpdateRankBody").append(')') }

    override fun fromJson(reader: JsonReader): UpdateRankBody {
        var type: String? = null
        var rankId: Long? = null
        var year: Int? = null
        var good: Boolean? = null
        var public_: Boolean? = null
        var items: List<UpdateRankItemBody>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unread unknown names are skipped before their values; a duplicate known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                1 -> rankId = rankIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rankId",
                        "rank_id", reader)
                2 -> year = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year",
                        reader)
                3 -> good = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("good",
                        "good", reader)
                // The local is named public_ because public is reserved; the error reports public_
                // as the property and public as the JSON key.
                4 -> public_ = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("public_", "public", reader)
                5 -> items = listOfUpdateRankItemBodyAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("items", "items", reader)
            }
        }
        reader.endObject()
        // Every absent key throws from missingProperty; an empty items array passes and gives an
        // empty list.
        return UpdateRankBody(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            rankId = rankId ?: throw Util.missingProperty("rankId", "rank_id", reader),
            year = year ?: throw Util.missingProperty("year", "year", reader),
            good = good ?: throw Util.missingProperty("good", "good", reader),
            `public` = public_ ?: throw Util.missingProperty("public_", "public", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateRankBody?) {
        // Null is rejected; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("rank_id")
        rankIdAdapter.toJson(writer, value_.rankId)
        writer.name("year")
        intAdapter.toJson(writer, value_.year)
        writer.name("good")
        booleanAdapter.toJson(writer, value_.good)
        writer.name("public")
        // Written under the JSON key public, which matches option 4 on the read side.
        booleanAdapter.toJson(writer, value_.`public`)
        writer.name("items")
        listOfUpdateRankItemBodyAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
