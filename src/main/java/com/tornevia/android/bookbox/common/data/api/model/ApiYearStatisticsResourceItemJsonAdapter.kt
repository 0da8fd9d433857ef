/*
 * Reads and writes ApiYearStatisticsResourceItem as a JSON object with the keys id, title, avatar,
 * caption and duration. When reading, each key is matched against a prebuilt options table, and
 * its value goes to a Long or String delegate adapter that Moshi supplies at construction. When
 * writing, all five keys are emitted in a fixed order through the same delegates. Every field is
 * optional: missing keys give null, and unknown keys are skipped.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiYearStatisticsResourceItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiYearStatisticsResourceItem>() {
  /**
   * Each name's position here is the index selectName returns, so the numbered branches in
   * fromJson depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "avatar", "caption",
      "duration")

  /**
   * One Long delegate serves both id and duration, and one String delegate serves title, avatar
   * and caption; the trailing name only labels the lookup.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun toString(): String = "GeneratedJsonAdapter(ApiYearStatisticsResourceItem)"

  override fun fromJson(reader: JsonReader): ApiYearStatisticsResourceItem {
    var id: Long? = null
    var title: String? = null
    var avatar: String? = null
    var caption: String? = null
    var duration: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options, and the branch below then discards both
      // the name and its whole value, including nested objects.
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> avatar = nullableStringAdapter.fromJson(reader)
        3 -> caption = nullableStringAdapter.fromJson(reader)
        4 -> duration = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its field null, and a key repeated in the object keeps the
    // last value read.
    return ApiYearStatisticsResourceItem(
        id = id,
        title = title,
        avatar = avatar,
        caption = caption,
        duration = duration
    )
  }

  /**
   * A null item is rejected outright rather than written as JSON null, while null fields inside an
   * item still go to their delegates.
   */
  override fun toJson(writer: JsonWriter, value_: ApiYearStatisticsResourceItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("caption")
    nullableStringAdapter.toJson(writer, value_.caption)
    writer.name("duration")
    nullableLongAdapter.toJson(writer, value_.duration)
    writer.endObject()
  }
}
