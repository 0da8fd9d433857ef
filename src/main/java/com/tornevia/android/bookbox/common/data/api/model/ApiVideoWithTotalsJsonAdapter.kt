/*
 * Converts ApiVideoWithTotals to and from a JSON object with Moshi. fromJson matches each key
 * against a fixed name list, decodes the value with the adapter for its type into a local
 * variable, and builds the data class after the object ends. toJson writes the same eight keys, so
 * its output reads back to an equal value.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiVideoWithTotalsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiVideoWithTotals>() {
    /**
     * Each name's position in this list is its branch number in fromJson, so the two must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
        "avatar", "publish_time", "country", "director_name", "cast_name", "totals")
    /**
     * id is read as a Long, so values beyond Int range fit, while a fractional number fails the
     * read.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long>(Long::class.javaObjectType,
        emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
        emptySet(), "title")
    /**
     * Built from a parameterized List<String> type, this adapter serves both director_name and
     * cast_name.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "director")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int>(Int::class.javaObjectType,
        emptySet(), "totals")



    override fun toString(): String = "GeneratedJsonAdapter(${"ApiVideoWithTotals"})"


    /**
     * Missing keys leave their field null, and a repeated key keeps its last value. For example,
     * {"id": 7, "cast_name": ["A"], "rating": 5} gives id 7 and a one-item cast list, skips rating
     * and leaves the other fields null.
     */
    override fun fromJson(reader: JsonReader): ApiVideoWithTotals {
        var id: Long? = null
        var title: String? = null
        var avatar: String? = null
        var publishTime: String? = null
        var country: String? = null
        var director: List<String>? = null
        var cast: List<String>? = null
        var totals: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A return of -1 means the name is not in options and has not been consumed.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> avatar = nullableStringAdapter.fromJson(reader)
                3 -> publishTime = nullableStringAdapter.fromJson(reader)
                4 -> country = nullableStringAdapter.fromJson(reader)
                5 -> director = nullableListOfStringAdapter.fromJson(reader)
                6 -> cast = nullableListOfStringAdapter.fromJson(reader)
                7 -> totals = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName clears the pending unmatched name before skipValue discards its
                    // value, including any nested array or object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiVideoWithTotals(
            id = id,
            title = title,
            avatar = avatar,
            publishTime = publishTime,
            country = country,
            director = director,
            cast = cast,
            totals = totals
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiVideoWithTotals?) {
        // Throws on null rather than writing JSON null; wrapping with nullSafe handles nullable
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("publish_time")
        nullableStringAdapter.toJson(writer, value_.publishTime)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("director_name")
        nullableListOfStringAdapter.toJson(writer, value_.director)
        writer.name("cast_name")
        nullableListOfStringAdapter.toJson(writer, value_.cast)
        writer.name("totals")
        nullableIntAdapter.toJson(writer, value_.totals)
        writer.endObject()
    }
}
