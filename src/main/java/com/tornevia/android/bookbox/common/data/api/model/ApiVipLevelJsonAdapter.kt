/*
 * Converts ApiVipLevel to and from a JSON object keyed type, title, price and original_price. A
 * boxed Int adapter handles type, and one nullable String adapter serves the other three fields.
 * fromJson fills locals in a single pass and constructs the object after endObject, while toJson
 * writes the keys in declaration order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiVipLevelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiVipLevel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "price",
      "original_price")

  /**
   * Looked up as the boxed Integer type so a JSON null maps to null; a non-integer number such as
   * 1.5 makes the read fail with an exception.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  public override fun toString(): String = "GeneratedJsonAdapter(ApiVipLevel)"

  public override fun fromJson(reader: JsonReader): ApiVipLevel {
    var type: Int? = null
    var title: String? = null
    var price: String? = null
    var originalPrice: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableIntAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> price = nullableStringAdapter.fromJson(reader)
        // original_price is branch 3 because it is the fourth name in options; the JSON key
        // differs from the Kotlin property name.
        3 -> originalPrice = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiVipLevel(
        type = type,
        title = title,
        price = price,
        originalPrice = originalPrice
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiVipLevel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)
    writer.name("original_price")
    nullableStringAdapter.toJson(writer, value_.originalPrice)
    writer.endObject()
  }
}
