/*
 * Reads and writes ApiTicketList for Moshi. The items array is decoded element by element through
 * Moshi's ApiTicket adapter, and next_cursor is optional. Unknown keys are skipped, and items must
 * be present and non-null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ApiTicketListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiTicketList>() {
    /**
     * Index 0 is items and 1 is next_cursor, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "next_cursor")

    private val itemsAdapter:
            JsonAdapter<List<ApiTicket>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiTicket::class.java),
            emptySet(), "items")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "nextCursor")

    override fun toString(): String = "GeneratedJsonAdapter(ApiTicketList)"

    override fun fromJson(reader: JsonReader): ApiTicketList {
        var items: List<ApiTicket>? = null
        var nextCursor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = itemsAdapter.fromJson(reader)
                    ?: throw unexpectedNull("items", "items", reader)
                // An absent next_cursor and an explicit null both leave nextCursor null, so the
                // two cannot be told apart after parsing.
                1 -> nextCursor = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing items key throws missingProperty here, while an empty array gives an empty
        // list.
        return ApiTicketList(
            items = items ?: throw missingProperty("items", "items", reader),
            nextCursor = nextCursor
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiTicketList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.name("next_cursor")
        // With serializeNulls off, a null cursor is dropped from the output instead of being
        // written as null.
        nullableStringAdapter.toJson(writer, value.nextCursor)
        writer.endObject()
    }
}
