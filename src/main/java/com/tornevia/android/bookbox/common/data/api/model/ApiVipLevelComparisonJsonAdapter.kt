/*
 * Reads and writes ApiVipLevelComparison as a JSON object with the keys title, base and vip,
 * sharing one nullable String adapter for all three. fromJson walks the object once, matching
 * names against a precomputed option list, and builds the result after endObject; toJson emits the
 * three keys in fixed order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiVipLevelComparisonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiVipLevelComparison>() {
  /**
   * The index of each name here is the branch number in fromJson, so reordering this list means
   * changing the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "base", "vip")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  public override fun toString(): String = "GeneratedJsonAdapter(ApiVipLevelComparison)"

  public override fun fromJson(reader: JsonReader): ApiVipLevelComparison {
    var title: String? = null
    var base: String? = null
    var vip: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order; a repeated key overwrites the earlier value, and a missing key
      // leaves its local null.
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> base = nullableStringAdapter.fromJson(reader)
        2 -> vip = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiVipLevelComparison(
        title = title,
        base = base,
        vip = vip
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiVipLevelComparison?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("base")
    nullableStringAdapter.toJson(writer, value_.base)
    writer.name("vip")
    nullableStringAdapter.toJson(writer, value_.vip)
    writer.endObject()
  }
}
