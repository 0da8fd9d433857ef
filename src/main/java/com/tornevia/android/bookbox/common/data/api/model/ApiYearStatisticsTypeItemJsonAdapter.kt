/*
 * Reads and writes ApiYearStatisticsTypeItem as a JSON object with the keys code and count, both
 * nullable integers. One Int delegate from Moshi parses and writes both values.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiYearStatisticsTypeItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiYearStatisticsTypeItem>() {
  /**
   * Index 0 is code and index 1 is count, which matches the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "count")

  /**
   * A single delegate serves both fields; the name passed only labels the lookup.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  override fun toString(): String = "GeneratedJsonAdapter(ApiYearStatisticsTypeItem)"

  override fun fromJson(reader: JsonReader): ApiYearStatisticsTypeItem {
    var code: Int? = null
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableIntAdapter.fromJson(reader)
        1 -> count = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // If either key is absent, its field stays null, so an empty object yields an item with both
    // fields null.
    reader.endObject()
    return ApiYearStatisticsTypeItem(
        code = code,
        count = count
    )
  }

  /**
   * A null item throws, but null code or count values are still passed to the delegate.
   */
  override fun toJson(writer: JsonWriter, value_: ApiYearStatisticsTypeItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}
