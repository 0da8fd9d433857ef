/*
 * Converts ApiVideoDashboardRank to and from a JSON object with keys completed and time, where
 * time is stored in readingTime. One list adapter from the Moshi instance serves both fields.
 * fromJson leaves a field null when its key is missing, and toJson writes both keys in order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiVideoDashboardRankJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiVideoDashboardRank>() {
  /**
   * The index order must match fromJson: completed is 0 and time is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("completed", "time")

  private val nullableListOfApiVideoWithTotalsAdapter: JsonAdapter<List<ApiVideoWithTotals>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiVideoWithTotals::class.java),
      emptySet(), "completed")

  public override fun fromJson(reader: JsonReader): ApiVideoDashboardRank {
    reader.beginObject()
    var completed: List<ApiVideoWithTotals>? = null
    var readingTime: List<ApiVideoWithTotals>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> completed = nullableListOfApiVideoWithTotalsAdapter.fromJson(reader)
        1 -> readingTime = nullableListOfApiVideoWithTotalsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiVideoDashboardRank(completed = completed, readingTime = readingTime)
  }

  public override fun toJson(writer: JsonWriter, `value_`: ApiVideoDashboardRank?) {
    // Callers that need nullable output must wrap this adapter with nullSafe(), which handles null
    // before this method runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("completed")
    nullableListOfApiVideoWithTotalsAdapter.toJson(writer, value_.completed)
    writer.name("time")
    nullableListOfApiVideoWithTotalsAdapter.toJson(writer, value_.readingTime)
    writer.endObject()
  }

  /**
   * 43 covers the 21-character prefix, the 21-character class name and the closing bracket.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ApiVideoDashboardRank").append(')') }
}
