/*
 * Converts between JSON objects and ApiStatisticData, a month's statistics. The object's three
 * list fields are delegated to Moshi list adapters built in the constructor. fromJson fills items,
 * tag and genre from the keys it recognises and drops all other keys. toJson writes the three
 * lists back under the same keys. Each list element is handled by whatever adapter Moshi resolves
 * for its element type.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiStatisticDataJsonAdapter(moshi: Moshi) : JsonAdapter<ApiStatisticData>() {
    /**
     * The branch numbers in fromJson are these positions: items is 0, tag is 1 and genre is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "tag", "genre")

    /**
     * Types.newParameterizedType builds the full type List<ApiStatisticDataItem>, so Moshi returns
     * a collection adapter that reads a JSON array into a list. A JSON null gives a null list.
     */
    private val nullableListOfApiStatisticDataItemAdapter: JsonAdapter<List<ApiStatisticDataItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiStatisticDataItem::class.java), emptySet(), "items")
    private val nullableListOfApiCommonTagAdapter: JsonAdapter<List<ApiCommonTag>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiCommonTag::class.java), emptySet(), "tag")
    private val nullableListOfApiGenreAdapter: JsonAdapter<List<ApiGenre>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiGenre::class.java), emptySet(), "genre")

    override fun toString(): String = "GeneratedJsonAdapter(ApiStatisticData)"

    /**
     * A missing key leaves its list null rather than empty, so callers tell absent apart from
     * empty by null.
     */
    override fun fromJson(reader: JsonReader): ApiStatisticData {
        var items: List<ApiStatisticDataItem>? = null
        var tag: List<ApiCommonTag>? = null
        var genre: List<ApiGenre>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = nullableListOfApiStatisticDataItemAdapter.fromJson(reader)
                1 -> tag = nullableListOfApiCommonTagAdapter.fromJson(reader)
                2 -> genre = nullableListOfApiGenreAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiStatisticData(
            items = items,
            tag = tag,
            genre = genre
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiStatisticData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        nullableListOfApiStatisticDataItemAdapter.toJson(writer, value_.items)
        writer.name("tag")
        nullableListOfApiCommonTagAdapter.toJson(writer, value_.tag)
        writer.name("genre")
        nullableListOfApiGenreAdapter.toJson(writer, value_.genre)
        writer.endObject()
    }
}
