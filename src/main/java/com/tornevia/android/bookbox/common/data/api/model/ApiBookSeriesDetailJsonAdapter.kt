/*
 * Converts between a JSON object and ApiBookSeriesDetail. It delegates the nested series object to
 * the ApiBookSeries adapter and the book array to a List<ApiBook> adapter from the same Moshi. The
 * Kotlin property items travels under the JSON key "books" in both directions.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiBookSeriesDetailJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBookSeriesDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("series", "books")

  private val seriesAdapter: JsonAdapter<ApiBookSeries?> = moshi.adapter(ApiBookSeries::class.java,
      emptySet(), "series")

  /**
   * The parameterized List type makes Moshi build a list adapter that reads each element with
   * ApiBook's adapter.
   */
  private val itemsAdapter: JsonAdapter<List<ApiBook>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiBook::class.java), emptySet(),
      "items")

  override fun fromJson(reader: JsonReader): ApiBookSeriesDetail? {
    var series: ApiBookSeries? = null
    var items: List<ApiBook>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> series = seriesAdapter.fromJson(reader)
        // Index 1 is the "books" key, which fills items.
        1 -> items = itemsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiBookSeriesDetail(
        series = series,
        items = items
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiBookSeriesDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("series")
    seriesAdapter.toJson(writer, value_.series)
    writer.name("books")
    itemsAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  /**
   * 41 = 21 for the prefix + 19 for the class name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApiBookSeriesDetail").append(')') }
}
