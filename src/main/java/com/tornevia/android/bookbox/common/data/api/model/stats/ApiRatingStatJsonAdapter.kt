/*
 * Reads and writes ApiRatingStat as a JSON object with the keys "rating" and "count", both
 * required non-null Ints. fromJson takes the keys in any order, drops unknown keys, and checks
 * that both were present only after endObject. toJson writes rating, then count.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ApiRatingStatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiRatingStat>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rating", "count")

    /**
     * One primitive Int adapter serves both rating and count because both are non-null Int, so a
     * JSON null for either is rejected.
     */
    private val ratingAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "rating")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ApiRatingStat").append(')')
        }

    override fun fromJson(reader: JsonReader): ApiRatingStat {
        var rating: Int? = null
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returned -1 without consuming the name, so the name and its value
                    // are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    rating = this.ratingAdapter.fromJson(reader) ?: throw unexpectedNull("rating",
                        "rating", reader)
                }
                1 -> {
                    // A repeated "count" key overwrites the earlier value, so the last one wins.
                    count = this.ratingAdapter.fromJson(reader) ?: throw unexpectedNull("count",
                        "count", reader)
                }
            }
        }
        reader.endObject()
        // {"rating": 5} reads cleanly but then throws a JsonDataException here, because count is
        // still null.
        return ApiRatingStat(rating = rating ?: throw missingProperty("rating", "rating",
            reader), count = count ?: throw missingProperty("count", "count",
            reader))
    }

    override fun toJson(writer: JsonWriter, value_: ApiRatingStat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rating")
        // The output key order is fixed, whatever the order was in the JSON that was read.
        this.ratingAdapter.toJson(writer, value_.rating)
        writer.name("count")
        this.ratingAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
}
