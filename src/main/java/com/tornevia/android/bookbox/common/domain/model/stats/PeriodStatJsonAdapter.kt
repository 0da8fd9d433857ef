/*
 * Converts PeriodStat to and from a JSON object with keys id and minutes. id is read and written
 * by whatever adapter Moshi supplies for DayPeriod, and minutes by the primitive Long adapter.
 * fromJson collects both values in one pass and ignores unknown keys. Only after endObject does it
 * build PeriodStat, failing if either key is absent or null. toJson always emits id, then minutes.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.DayPeriod

public class PeriodStatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PeriodStat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "minutes")

  private val idAdapter: JsonAdapter<DayPeriod> = moshi.adapter(DayPeriod::class.java, emptySet(),
      "id")

  private val minutesAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "minutes")

  public override fun fromJson(reader: JsonReader): PeriodStat {
    var id: DayPeriod? = null
    var minutes: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null from the DayPeriod adapter is rejected here, so "id": null fails rather than
        // reaching the non-null constructor parameter.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> minutes = minutesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minutes",
            "minutes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PeriodStat(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        minutes = minutes ?: throw Util.missingProperty("minutes", "minutes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PeriodStat?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("minutes")
    minutesAdapter.toJson(writer, value.minutes)
    writer.endObject()
  }

  /**
   * Capacity 32 is the exact length of GeneratedJsonAdapter(PeriodStat): 21 + 10 + 1.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PeriodStat").append(')') }
}
