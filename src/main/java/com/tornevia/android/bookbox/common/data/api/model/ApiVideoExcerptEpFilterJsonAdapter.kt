/*
 * Reads and writes ApiVideoExcerptEpFilter as an object with total_ep and ep keys. fromJson fills
 * two nullable slots from the matching keys and skips any other key along with its value. toJson
 * writes both keys in that same order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types

class ApiVideoExcerptEpFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiVideoExcerptEpFilter>() {
    private val options: Options = Options.of("total_ep", "ep")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "totalEp")

    /**
     * Moshi builds the adapter for List<ApiEpStatus> from this parameterized type, and it hands
     * each element to the ApiEpStatus adapter that Moshi resolves.
     */
    private val listAdapter: JsonAdapter<List<ApiEpStatus>?> = moshi.adapter<List<ApiEpStatus>?>(Types.newParameterizedType(List::class.java,
        ApiEpStatus::class.java), emptySet(), "ep")

    override fun fromJson(reader: JsonReader): ApiVideoExcerptEpFilter {
        var totalEp: Int? = null
        var ep: List<ApiEpStatus>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> totalEp = this.intAdapter.fromJson(reader)
                1 -> ep = this.listAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A slot stays null when its key was absent, so an empty object {} gives
        // ApiVideoExcerptEpFilter(null, null).
        return ApiVideoExcerptEpFilter(totalEp, ep)
    }

    override fun toJson(writer: JsonWriter, value: ApiVideoExcerptEpFilter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("total_ep")
        this.intAdapter.toJson(writer, value.totalEp)
        writer.name("ep")
        this.listAdapter.toJson(writer, value.ep)
        writer.endObject()
    }

    /**
     * 45 = 21 characters of prefix + 23 of class name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ApiVideoExcerptEpFilter").append(')')
    }
}
