/*
 * Converts ApiVideolistWithVideo to and from a JSON object with Moshi, decoding id, title and
 * contain through nullable Long, String and Boolean adapters. fromJson accepts the keys in any
 * order and skips unknown ones, while toJson writes the three keys in fixed order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiVideolistWithVideoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiVideolistWithVideo>() {
 
  /**
   * Positions 0 to 2 in this list are the branch numbers fromJson switches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "contain")
 
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")
 
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")
 
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "contain")
 
  /**
   * 43 is the exact length: 21 for "GeneratedJsonAdapter(", 21 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ApiVideolistWithVideo").append(')')
    }
 
  override fun fromJson(reader: JsonReader): ApiVideolistWithVideo {
    reader.beginObject()
    var id: Long? = null
    var title: String? = null
    var contain: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = nullableLongAdapter.fromJson(reader)
        }
        1 -> {
          // title
          title = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          // contain
          contain = nullableBooleanAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject needs every key consumed, which the loop ensures by reading or skipping each one
    // until hasNext is false.
    reader.endObject()
    return ApiVideolistWithVideo(
        id = id,
        title = title,
        contain = contain
    )
  }
 
  override fun toJson(writer: JsonWriter, value: ApiVideolistWithVideo?) {
    // Calling toJson with null throws; wrapping this adapter with nullSafe writes JSON null
    // instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("contain")
    nullableBooleanAdapter.toJson(writer, value.contain)
    writer.endObject()
  }
}
