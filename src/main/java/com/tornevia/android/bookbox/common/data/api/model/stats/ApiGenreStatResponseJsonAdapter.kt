/*
 * Maps ApiGenreStatResponse to and from a JSON object whose "totals" key is required and whose
 * "genres" list may be null or absent. The "genres" value goes to a list adapter that Moshi builds
 * from the element type. Each element therefore passes through whatever adapter Moshi resolves for
 * ApiGenreStat. toJson writes "totals" and then "genres".
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiGenreStatResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiGenreStatResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("totals", "genres")

    private val totalsAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "totals")

    /**
     * The parameterized List<ApiGenreStat> type is needed because List::class alone carries no
     * element type at runtime.
     */
    private val genresAdapter: JsonAdapter<List<ApiGenreStat>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiGenreStat::class.java),
            emptySet(), "genres")

    override fun fromJson(reader: JsonReader): ApiGenreStatResponse {
        var totals0: Int? = null
        var genres1: List<ApiGenreStat>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> totals0 = totalsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totals",
                        "totals", reader)
                // Unlike totals, a JSON null here is kept as null instead of raising an error.
                1 -> genres1 = genresAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiGenreStatResponse(
            totals = totals0 ?: throw Util.missingProperty("totals", "totals", reader),
            genres = genres1
        )
    }

    /**
     * A null value throws at once, so callers that must write a null response have to wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiGenreStatResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totals")
        totalsAdapter.toJson(writer, value_.totals)
        writer.name("genres")
        genresAdapter.toJson(writer, value_.genres)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ApiGenreStatResponse")
            .append(')') }
}
