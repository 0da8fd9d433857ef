/*
 * Converts ApiSeriesDetail to and from a JSON object that holds a series object and a videos
 * array. Reading matches keys against options, passes series to Moshi's ApiSeries adapter and
 * videos to a List<ApiVideo> adapter, and leaves any absent key null. Writing puts out both keys
 * in the same order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiSeriesDetailJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSeriesDetail>() {

    private val options = JsonReader.Options.of(
        "series",
        "videos",
    )

    private val nullableApiSeriesAdapter = moshi.adapter<ApiSeries?>(
        ApiSeries::class.java, emptySet(), "series")
    /**
     * The parameterized List type lets Moshi pick a list adapter that reads each element as
     * ApiVideo. The label items only names this lookup in Moshi's error messages, while the JSON
     * key stays videos.
     */
    private val nullableListOfApiVideoAdapter = moshi.adapter<List<ApiVideo>?>(
        Types.newParameterizedType(List::class.java, ApiVideo::class.java),
        emptySet(), "items")

    override fun fromJson(reader: JsonReader): ApiSeriesDetail {
        var series: ApiSeries? = null
        var items: List<ApiVideo>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> series = nullableApiSeriesAdapter.fromJson(reader)
                1 -> items = nullableListOfApiVideoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiSeriesDetail(
            series = series,
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSeriesDetail?) {
        // A null top-level value is refused here, and callers that need null must go through
        // nullSafe(), which handles it before this method runs.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("series")
        nullableApiSeriesAdapter.toJson(writer, value_.series)
        writer.name("videos")
        nullableListOfApiVideoAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiSeriesDetail)"
    }
}
