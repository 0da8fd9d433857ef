/*
 * Maps ApiVipPayment to a JSON object holding two arrays, level and comparison. Each array goes
 * through a list adapter that Moshi builds from a parameterized List type. That adapter delegates
 * every element to the element type's own adapter, so parsing a payment also drives the tier and
 * comparison adapters. Unknown keys are skipped, and absent ones leave the list null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiVipPaymentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiVipPayment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("level", "comparison")

  /**
   * Resolved once in the constructor, so if Moshi cannot supply an element adapter, the failure
   * surfaces when this adapter is created rather than on the first parse.
   */
  private val nullableListOfApiVipLevelAdapter: JsonAdapter<List<ApiVipLevel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiVipLevel::class.java), emptySet(),
      "level")

  private val nullableListOfApiVipLevelComparisonAdapter: JsonAdapter<List<ApiVipLevelComparison>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiVipLevelComparison::class.java), emptySet(), "comparison")

  public override fun toString(): String = "GeneratedJsonAdapter(ApiVipPayment)"

  public override fun fromJson(reader: JsonReader): ApiVipPayment {
    var level: List<ApiVipLevel>? = null
    var comparison: List<ApiVipLevelComparison>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> level = nullableListOfApiVipLevelAdapter.fromJson(reader)
        1 -> comparison = nullableListOfApiVipLevelComparisonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiVipPayment(
        level = level,
        comparison = comparison
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiVipPayment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level")
    nullableListOfApiVipLevelAdapter.toJson(writer, value_.level)
    writer.name("comparison")
    nullableListOfApiVipLevelComparisonAdapter.toJson(writer, value_.comparison)
    writer.endObject()
  }
}
