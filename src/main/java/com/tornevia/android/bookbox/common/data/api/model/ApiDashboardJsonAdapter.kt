/*
 * Reads and writes ApiDashboard as a flat JSON object of ten nullable integers. A single Int
 * adapter, taken from the Moshi instance when this adapter is built, handles every field. The name
 * table and the when branches in fromJson share index positions, and toJson writes the same keys
 * in the same order. Reading collects the values into locals and builds the object only after the
 * closing brace.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiDashboardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiDashboard>() {
  /**
   * Positions here must line up with the when branches in fromJson: index 3 is completed, which
   * feeds completedCount, so reordering one side alone sends values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("excerpt_count", "review_count",
      "collection_count", "completed", "totals", "current_want_to", "current_watching",
      "current_completed", "current_paused", "reading_time")

  /**
   * The boxed Int type allows null results. Although it is labelled excerptCount, this one adapter
   * is reused for all ten fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "excerptCount")

  override fun toString(): String = "GeneratedJsonAdapter(ApiDashboard)"

  override fun fromJson(reader: JsonReader): ApiDashboard {
    var excerptCount: Int? = null
    var reviewCount: Int? = null
    var collectionCount: Int? = null
    var completedCount: Int? = null
    var totals: Int? = null
    var currentWantTo: Int? = null
    var currentWatching: Int? = null
    var currentCompleted: Int? = null
    var currentPaused: Int? = null
    var readingTime: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value, and an absent key leaves its local at null;
      // for example {"totals":4,"totals":7} gives totals 7.
      when (reader.selectName(options)) {
        0 -> excerptCount = nullableIntAdapter.fromJson(reader)
        1 -> reviewCount = nullableIntAdapter.fromJson(reader)
        2 -> collectionCount = nullableIntAdapter.fromJson(reader)
        3 -> completedCount = nullableIntAdapter.fromJson(reader)
        4 -> totals = nullableIntAdapter.fromJson(reader)
        5 -> currentWantTo = nullableIntAdapter.fromJson(reader)
        6 -> currentWatching = nullableIntAdapter.fromJson(reader)
        7 -> currentCompleted = nullableIntAdapter.fromJson(reader)
        8 -> currentPaused = nullableIntAdapter.fromJson(reader)
        9 -> readingTime = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiDashboard(
        excerptCount = excerptCount,
        reviewCount = reviewCount,
        collectionCount = collectionCount,
        completedCount = completedCount,
        totals = totals,
        currentWantTo = currentWantTo,
        currentWatching = currentWatching,
        currentCompleted = currentCompleted,
        currentPaused = currentPaused,
        readingTime = readingTime,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiDashboard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether null fields appear as JSON null or are dropped follows the writer's serializeNulls
    // setting, not this method.
    writer.beginObject()
    writer.name("excerpt_count")
    nullableIntAdapter.toJson(writer, value_.excerptCount)
    writer.name("review_count")
    nullableIntAdapter.toJson(writer, value_.reviewCount)
    writer.name("collection_count")
    nullableIntAdapter.toJson(writer, value_.collectionCount)
    writer.name("completed")
    nullableIntAdapter.toJson(writer, value_.completedCount)
    writer.name("totals")
    nullableIntAdapter.toJson(writer, value_.totals)
    writer.name("current_want_to")
    nullableIntAdapter.toJson(writer, value_.currentWantTo)
    writer.name("current_watching")
    nullableIntAdapter.toJson(writer, value_.currentWatching)
    writer.name("current_completed")
    nullableIntAdapter.toJson(writer, value_.currentCompleted)
    writer.name("current_paused")
    nullableIntAdapter.toJson(writer, value_.currentPaused)
    writer.name("reading_time")
    nullableIntAdapter.toJson(writer, value_.readingTime)
    writer.endObject()
  }
}
