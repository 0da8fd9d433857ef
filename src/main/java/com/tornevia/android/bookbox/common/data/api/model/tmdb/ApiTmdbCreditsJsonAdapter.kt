/*
 * Reads and writes ApiTmdbCredits through Moshi, with one list adapter for cast and one for crew.
 * Each element is parsed by whatever adapter Moshi holds for ApiTmdbCast or ApiTmdbCrew. fromJson
 * accepts the two keys in any order and skips all others, and leaves a list null if its key is
 * absent or null. toJson always emits "cast" before "crew".
 */
package com.tornevia.android.bookbox.common.data.api.model.tmdb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiTmdbCreditsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiTmdbCredits>() {

    /**
     * Index 0 is cast and index 1 is crew, which matches the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cast", "crew")

    /**
     * The parameterized List type makes Moshi supply a list adapter that delegates each element to
     * the ApiTmdbCast adapter.
     */
    private val castAdapter: JsonAdapter<List<ApiTmdbCast>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiTmdbCast::class.java),
        emptySet(),
        "cast"
    )
    private val crewAdapter: JsonAdapter<List<ApiTmdbCrew>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiTmdbCrew::class.java),
        emptySet(),
        "crew"
    )

    override fun fromJson(reader: JsonReader): ApiTmdbCredits? {
        var cast: List<ApiTmdbCast>? = null
        var crew: List<ApiTmdbCrew>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> cast = castAdapter.fromJson(reader)
                1 -> crew = crewAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiTmdbCredits(
            cast = cast,
            crew = crew
        )
    }

    /**
     * Throws on a null credits object. Use nullSafe() to allow writing null.
     */
    override fun toJson(writer: JsonWriter, value: ApiTmdbCredits?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cast")
        castAdapter.toJson(writer, value.cast)
        writer.name("crew")
        crewAdapter.toJson(writer, value.crew)
        writer.endObject()
    }

    /**
     * 36 matches the length of "GeneratedJsonAdapter(ApiTmdbCredits)": 21 + 14 + 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ApiTmdbCredits").append(')')
    }
}
