/*
 * Converts ApiPaginatedVideos to and from a JSON object with the keys "list" and "paging". It
 * hands the list of ApiVideo and the ApiPagination value to adapters obtained from the Moshi
 * instance passed in. fromJson collects whichever fields appear, in any order, and builds the
 * object only at the end, while toJson writes both keys back in a fixed order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiPaginatedVideosJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPaginatedVideos>() {
    /**
     * Index 0 is "list" and 1 is "paging"; the when branches in fromJson rely on this order, so an
     * entry added here needs a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list", "paging")

    private val nullableListOfApiVideoAdapter: JsonAdapter<List<ApiVideo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiVideo::class.java),
        emptySet(), "books")

    private val nullableApiPaginationAdapter: JsonAdapter<ApiPagination?> =
        moshi.adapter(ApiPagination::class.java, emptySet(), "paging")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ApiPaginatedVideos").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiPaginatedVideos {
        var books: List<ApiVideo>? = null
        var paging: ApiPagination? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The JSON key "list" fills the books property; a repeated key overwrites the
                // earlier value, and a missing key leaves books null.
                0 -> books = nullableListOfApiVideoAdapter.fromJson(reader)
                1 -> paging = nullableApiPaginationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiPaginatedVideos(
            books = books,
            paging = paging
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiPaginatedVideos?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        nullableListOfApiVideoAdapter.toJson(writer, value.books)
        writer.name("paging")
        nullableApiPaginationAdapter.toJson(writer, value.paging)
        writer.endObject()
    }
}
