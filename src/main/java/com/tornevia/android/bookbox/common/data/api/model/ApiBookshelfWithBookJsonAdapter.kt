/*
 * Maps ApiBookshelfWithBook to and from a three-key JSON object. fromJson reads entries into
 * nullable locals, matching keys through the options table and skipping unknown ones, then builds
 * the value. Any key absent from the input stays null. toJson writes id, title and contain in that
 * order and refuses a null value.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class ApiBookshelfWithBookJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBookshelfWithBook>() {
  /**
   * Positions 0 to 2 here are the branch numbers used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "contain")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "contain")

  /**
   * Capacity 42 equals the output length: 21 prefix characters, 20 for the class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiBookshelfWithBook").append(')') }

  override fun fromJson(reader: JsonReader): ApiBookshelfWithBook {
    var id: Long? = null
    var title: String? = null
    var contain: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        // A JSON string such as "true" is not accepted; the value must be a boolean or null.
        2 -> contain = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiBookshelfWithBook(
        id = id,
        title = title,
        contain = contain
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiBookshelfWithBook?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("contain")
    nullableBooleanAdapter.toJson(writer, value_.contain)
    writer.endObject()
  }
}
