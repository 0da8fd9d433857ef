/*
 * Converts ApiVideoSeriesDetail to and from a JSON object that holds a "series" object and a
 * "videos" array. Each part is handled by an adapter looked up from Moshi once, at construction.
 * fromJson fills whichever of the two keys it finds and skips any others. toJson writes both keys
 * in a fixed order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types

class ApiVideoSeriesDetailJsonAdapter(moshi: Moshi) : JsonAdapter<ApiVideoSeriesDetail>() {
    /**
     * The items field travels under the JSON name "videos"; indices 0 and 1 here match the
     * branches in fromJson.
     */
    private val options: Options = Options.of("series", "videos")
    private val seriesAdapter: JsonAdapter<ApiVideoSeries?> = moshi.adapter(ApiVideoSeries::class.java,
            emptySet(), "series")
    /**
     * The List<ApiVideo> type is built at runtime, since a class literal cannot carry the element
     * type.
     */
    private val itemsAdapter: JsonAdapter<List<ApiVideo>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiVideo::class.java), emptySet(), "items")
    override fun toString(): String = "GeneratedJsonAdapter(ApiVideoSeriesDetail)"

    override fun fromJson(reader: JsonReader): ApiVideoSeriesDetail {
        reader.beginObject()
        var series: ApiVideoSeries? = null
        var items: List<ApiVideo>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> series = seriesAdapter.fromJson(reader)
                // If "videos" appears twice, the later array replaces the earlier one rather than
                // being appended.
                1 -> items = itemsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiVideoSeriesDetail(
                series = series,
                items = items
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiVideoSeriesDetail?) {
        // A null detail is rejected rather than written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("series")
        seriesAdapter.toJson(writer, value.series)
        writer.name("videos")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
