/*
 * Converts ApiTagStatResponse to and from JSON through Moshi. It hands the number and the list to
 * two adapters that are fetched once from the Moshi instance when the adapter is built. fromJson
 * matches each key against a fixed options table by index, keeps the last value seen per key and
 * skips unknown keys, then builds the model. toJson writes totals and then tags.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiTagStatResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiTagStatResponse>() {
    /**
     * selectName returns the position in this list, so 0 must stay totals and 1 must stay tags to
     * match the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("totals", "tags")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totals")

    private val nullableListOfApiTagStatAdapter: JsonAdapter<List<ApiTagStat>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiTagStat::class.java), emptySet(), "tags")

    
    override fun fromJson(reader: JsonReader): ApiTagStatResponse {
        reader.beginObject()
        var totals: Int? = null
        var tags: List<ApiTagStat>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for totals throws here, while tags accepts null and leaves
                // the list unset.
                0 -> totals = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totals", "totals", reader)
                1 -> tags = nullableListOfApiTagStatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing totals key throws at this point, so {"tags":[]} fails while {"totals":2} gives
        // tags = null.
        return ApiTagStatResponse(
            totals = totals ?: throw Util.missingProperty("totals", "totals", reader),
            tags = tags,
        )
    }

    
    override fun toJson(writer: JsonWriter, value: ApiTagStatResponse?) {
        if (value == null) @Suppress("NAME_SHADOWING") throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("totals")
        intAdapter.toJson(writer, value.totals)
        writer.name("tags")
        nullableListOfApiTagStatAdapter.toJson(writer, value.tags)
        writer.endObject()
    }

    
    override fun toString(): String {
        // The capacity 40 equals the label's length: 20 + 1 + 18 (for ApiTagStatResponse) + 1.
        return buildString(40) { append("GeneratedJsonAdapter(ApiTagStatResponse)") }
    }
}
