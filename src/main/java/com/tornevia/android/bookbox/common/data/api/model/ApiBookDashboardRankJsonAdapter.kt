/*
 * Converts ApiBookDashboardRank to and from a JSON object whose keys completed and time both use
 * one list adapter built from the Moshi instance. fromJson starts both fields as null and fills
 * each one from its key, so absent keys stay null. toJson writes both keys in a fixed order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiBookDashboardRankJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiBookDashboardRank>() {
  /**
   * The index order here must match the when branches in fromJson: completed is 0 and time is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("completed", "time")

  private val nullableListOfApiBookWithTotalsAdapter: JsonAdapter<List<ApiBookWithTotals>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiBookWithTotals::class.java),
      emptySet(), "completed")

  public override fun fromJson(reader: JsonReader): ApiBookDashboardRank {
    reader.beginObject()
    var completed: List<ApiBookWithTotals>? = null
    var readingTime: List<ApiBookWithTotals>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key is repeated, the later value overwrites the earlier one, so the last one wins.
        0 -> completed = nullableListOfApiBookWithTotalsAdapter.fromJson(reader)
        1 -> readingTime = nullableListOfApiBookWithTotalsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiBookDashboardRank(completed = completed, readingTime = readingTime)
  }

  public override fun toJson(writer: JsonWriter, `value_`: ApiBookDashboardRank?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("completed")
    nullableListOfApiBookWithTotalsAdapter.toJson(writer, value_.completed)
    writer.name("time")
    nullableListOfApiBookWithTotalsAdapter.toJson(writer, value_.readingTime)
    writer.endObject()
  }

  /**
   * The capacity of 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the
   * bracket.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiBookDashboardRank").append(')') }
}
