/*
 * Maps HourStat to and from a two-key JSON object, hour and minutes, through one Int adapter. Both
 * keys are required and unknown keys are skipped. There are no defaults, so no mask or reflective
 * constructor is involved.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class HourStatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HourStat>() {
  private val options: Options = Options.of("hour", "minutes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "hour")

  override fun fromJson(reader: JsonReader): HourStat {
    var hour: Int? = null
    var minutes: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key keeps the last value; a JSON null raises an error instead of being
        // stored.
        0 -> hour = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hour", "hour", reader)
        1 -> minutes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minutes", "minutes",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key never appeared, construction stops with a missing-property error that names
    // that key.
    return HourStat(
        hour = hour ?: throw Util.missingProperty("hour", "hour", reader),
        minutes = minutes ?: throw Util.missingProperty("minutes", "minutes", reader)
    )
  }

  /**
   * Writes hour, then minutes; a null value throws, so nullable callers must use nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: HourStat?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hour")
    intAdapter.toJson(writer, value.hour)
    writer.name("minutes")
    intAdapter.toJson(writer, value.minutes)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("HourStat").append(')')
    }
}
