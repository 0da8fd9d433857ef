/*
 * Reads and writes ApiMilestoneYear for Moshi with the same scheme as the milestone adapter: a
 * two-key name table drives fromJson, and toJson always writes both keys.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiMilestoneYearJsonAdapter(moshi: Moshi) : JsonAdapter<ApiMilestoneYear>() {
  /**
   * Index 0 is "year" and 1 is "duration", matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("year", "duration")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "year")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "duration")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApiMilestoneYear").append(')') }

  /**
   * Absent keys leave null; for input {"duration":90,"extra":[1,2]} the result has duration 90 and
   * year null, and the unknown "extra" array is skipped whole.
   */
  override fun fromJson(reader: JsonReader): ApiMilestoneYear {
    var year: Int? = null
    var duration: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> year = nullableIntAdapter.fromJson(reader)
        1 -> duration = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiMilestoneYear(
        year = year,
        duration = duration
    )
  }

  /**
   * A null argument throws; both keys are written even when their values are null, subject to the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ApiMilestoneYear?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("year")
    nullableIntAdapter.toJson(writer, value_.year)
    writer.name("duration")
    nullableLongAdapter.toJson(writer, value_.duration)
    writer.endObject()
  }
}
