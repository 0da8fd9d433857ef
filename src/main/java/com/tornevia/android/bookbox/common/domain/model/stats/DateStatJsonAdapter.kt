/*
 * Reads and writes DateStat as a JSON object with the keys date, minutes and covers. Per-field
 * adapters come from the Moshi instance at construction. fromJson fills nullable locals by key
 * index and builds the record only if all three keys were present and non-null, while toJson
 * writes the three keys in that order.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import java.time.LocalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DateStatJsonAdapter(moshi: Moshi) : JsonAdapter<DateStat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "minutes", "covers")

  /**
   * Moshi has no built-in LocalDate support, so the given Moshi must already have an adapter for
   * it registered when this one is built.
   */
  private val dateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "date")

  private val minutesAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "minutes")

  /**
   * An empty JSON array yields an empty list, which passes; only null or a missing key fails.
   */
  private val coversAdapter: JsonAdapter<List<String>> =
      moshi.adapter(newParameterizedType(MutableList::class.java, String::class.java), emptySet(),
      "covers")

  public override fun fromJson(reader: JsonReader): DateStat {
    var date: LocalDate? = null
    var minutes: Long? = null
    var covers: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // date ("date")
            date = dateAdapter.fromJson(reader) ?: throw unexpectedNull("date", "date", reader)
        }
        1 -> {
            // minutes ("minutes")
            minutes = minutesAdapter.fromJson(reader) ?: throw unexpectedNull("minutes", "minutes", reader)
        }
        2 -> {
            // covers ("covers")
            covers = coversAdapter.fromJson(reader) ?: throw unexpectedNull("covers", "covers",
                reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws for the first absent key, checked in the order date, minutes, covers.
    return DateStat(
        date = date ?: throw missingProperty("date", "date", reader),
        minutes = minutes ?: throw missingProperty("minutes", "minutes", reader),
        covers = covers ?: throw missingProperty("covers", "covers", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DateStat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    this.dateAdapter.toJson(writer, value_.date)
    writer.name("minutes")
    this.minutesAdapter.toJson(writer, value_.minutes)
    writer.name("covers")
    this.coversAdapter.toJson(writer, value_.covers)
    writer.endObject()
  }

  /**
   * Capacity 30 equals 21 prefix characters, 8 for DateStat and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("DateStat").append(')')
    }
}
