/*
 * Converts BatchInsertEpisodeItem to and from JSON with Moshi. Every field is nullable, so
 * fromJson never fails on a missing or null key: whatever was not seen stays null. toJson still
 * visits all four keys in a fixed order.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BatchInsertEpisodeItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<BatchInsertEpisodeItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("episode_number", "season",
      "name", "air_date")

  /**
   * Boxed Integer is requested so that JSON null can be read and written; season shares this
   * adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "episodeNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Capacity 44 equals 21 prefix characters, 22 for the class name and 1 for the closing bracket.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BatchInsertEpisodeItem").append(')') }

  public override fun fromJson(reader: JsonReader): BatchInsertEpisodeItem {
    var episodeNumber: Int? = null
    var season: Int? = null
    var name: String? = null
    var airDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> episodeNumber = nullableIntAdapter.fromJson(reader)
        1 -> season = nullableIntAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> airDate = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} yields an item with all four fields null.
    return BatchInsertEpisodeItem(
        episodeNumber = episodeNumber,
        season = season,
        name = name,
        airDate = airDate
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BatchInsertEpisodeItem?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // For null fields Moshi's writer drops the key unless serializeNulls is enabled on it.
    writer.name("episode_number")
    nullableIntAdapter.toJson(writer, value_.episodeNumber)
    writer.name("season")
    nullableIntAdapter.toJson(writer, value_.season)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("air_date")
    nullableStringAdapter.toJson(writer, value_.airDate)
    writer.endObject()
  }
}
