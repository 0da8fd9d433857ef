/*
 * Converts MonthStat to and from a JSON object with keys month and minutes. fromJson walks the
 * object once and matches each key against options by index. It stores values in nullable locals
 * and builds MonthStat only after endObject, so both keys must appear with non-null values. toJson
 * writes the two keys in a fixed order, and one Int adapter serves both fields.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MonthStatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MonthStat>() {
  /**
   * Index order here must match the when branches in fromJson: month is 0 and minutes is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("month", "minutes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "month")

  public override fun fromJson(reader: JsonReader): MonthStat {
    var month: Int? = null
    var minutes: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"month":3,"minutes":45,"x":1} yields 0, then 1, then -1 for x, giving
      // MonthStat(3, 45). A repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> month = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month", "month",
            reader)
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
    return MonthStat(
        month = month ?: throw Util.missingProperty("month", "month", reader),
        minutes = minutes ?: throw Util.missingProperty("minutes", "minutes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: MonthStat?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("month")
    intAdapter.toJson(writer, value.month)
    writer.name("minutes")
    intAdapter.toJson(writer, value.minutes)
    writer.endObject()
  }

  /**
   * Capacity 31 is the exact length of GeneratedJsonAdapter(MonthStat): 21 + 9 + 1.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("MonthStat").append(')') }
}
