/*
 * Converts HeatMapItem to and from a JSON object with the keys date, activityLevel, watchingLevel,
 * completedLevel and noteLevel, each handled by its own delegate adapter taken from the Moshi
 * instance. fromJson reads the keys in any order into local variables and records in a bit mask
 * which of the four level keys appeared. It then builds the object through the plain constructor
 * when all four were present, or else through a reflectively looked-up constructor that fills the
 * missing ones with defaults. toJson always writes all five keys in a fixed order.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import java.lang.reflect.Constructor
import java.time.LocalDate
import unnamed.DayLevel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.MonthLevel
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import unnamed.WeekLevel
import unnamed.YearLevel

class HeatMapItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HeatMapItem>() {
  /**
   * Positions in this list are the indexes selectName returns, and they must line up with the when
   * branches in fromJson; reordering the names without the branches would store values in the
   * wrong fields.
   */
  private val options: Options = Options.of("date", "activityLevel", "watchingLevel",
      "completedLevel", "noteLevel")

  private val dateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet(),
      "date")

  private val activityLevelAdapter: JsonAdapter<DayLevel> = moshi.adapter(DayLevel::class.java,
      emptySet(), "activityLevel")

  private val watchingLevelAdapter: JsonAdapter<WeekLevel> = moshi.adapter(WeekLevel::class.java,
      emptySet(), "watchingLevel")

  private val completedLevelAdapter: JsonAdapter<MonthLevel> = moshi.adapter(MonthLevel::class.java,
      emptySet(), "completedLevel")

  private val noteLevelAdapter: JsonAdapter<YearLevel> = moshi.adapter(YearLevel::class.java,
      emptySet(), "noteLevel")

  /**
   * Set by the first fromJson call that needs defaults and reused after that; volatile so other
   * threads see the stored reference, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HeatMapItem>? = null

  override fun fromJson(reader: JsonReader): HeatMapItem {
    var date: LocalDate? = null
    var activityLevel: DayLevel? = null
    var watchingLevel: WeekLevel? = null
    var completedLevel: MonthLevel? = null
    var noteLevel: YearLevel? = null
    // Starts with every bit set; bits 1 through 4 stand for activityLevel through noteLevel and
    // are cleared when that key is read, and a bit still set later tells the constructor to use
    // that parameter's default. Bit 0, for date, is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any key raises an error instead of being stored; a repeated key simply
        // overwrites the earlier value.
        0 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        1 -> {
          activityLevel = activityLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "activityLevel", "activityLevel", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          watchingLevel = watchingLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "watchingLevel", "watchingLevel", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          completedLevel = completedLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "completedLevel", "completedLevel", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          noteLevel = noteLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noteLevel",
              "noteLevel", reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property with a default was read, so the primary constructor can be used.
    if (mask0 == -31) {
      return HeatMapItem(
          date = date ?: throw Util.missingProperty("date", "date", reader),
          activityLevel = activityLevel!!,
          watchingLevel = watchingLevel!!,
          completedLevel = completedLevel!!,
          noteLevel = noteLevel!!
      )
    }
    // Some defaults are needed; the synthetic constructor fills them in from the mask.
    val localConstructor: Constructor<HeatMapItem> = this.constructorRef
        ?: HeatMapItem::class.java.getDeclaredConstructor(LocalDate::class.java,
            DayLevel::class.java, WeekLevel::class.java, MonthLevel::class.java,
            YearLevel::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        date ?: throw Util.missingProperty("date", "date", reader),
        activityLevel,
        watchingLevel,
        completedLevel,
        noteLevel,
        mask0,
        null
    )
  }

  /**
   * A null value throws, so callers holding nullable values must wrap this adapter with
   * nullSafe(); every field is written, even one that equals its default.
   */
  override fun toJson(writer: JsonWriter, value: HeatMapItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    dateAdapter.toJson(writer, value.date)
    writer.name("activityLevel")
    activityLevelAdapter.toJson(writer, value.activityLevel)
    writer.name("watchingLevel")
    watchingLevelAdapter.toJson(writer, value.watchingLevel)
    writer.name("completedLevel")
    completedLevelAdapter.toJson(writer, value.completedLevel)
    writer.name("noteLevel")
    noteLevelAdapter.toJson(writer, value.noteLevel)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("HeatMapItem").append(')')
    }
}
