/*
 * Converts MonthPick to and from a JSON object keyed month, id, name, cover and rating. One Int
 * adapter is shared by month and rating, a Long adapter handles id, and one String adapter handles
 * name and cover. Every key is required: fromJson collects values in any order, skips unknown
 * keys, and throws a missing-property error for the first absent key in the order checked. toJson
 * writes the keys in the same order as the options list.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class MonthPickJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MonthPick>() {
  /**
   * These indexes drive the when branches below. The order differs from the constructor's, so
   * construction passes the values by parameter name.
   */
  private val options: Options = Options.of("month", "id", "name", "cover", "rating")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "month")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): MonthPick {
    var month: Int? = null
    var id: Long? = null
    var name: String? = null
    var cover: String? = null
    var rating: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any field raises an error; a repeated key overwrites the previous value.
        0 -> month = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month", "month", reader)
        1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        3 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover", reader)
        4 -> rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MonthPick(
        month = month ?: throw Util.missingProperty("month", "month", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader)
    )
  }

  /**
   * A null value throws, so nullable uses must go through nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: MonthPick?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("month")
    intAdapter.toJson(writer, value.month)
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("cover")
    stringAdapter.toJson(writer, value.cover)
    writer.name("rating")
    intAdapter.toJson(writer, value.rating)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("MonthPick").append(')')
    }
}
