/*
 * Converts between a JSON object and ApiBookSeries, whose six JSON keys match the property names
 * one to one. fromJson reads keys in any order, sends id to the Long adapter and the other five to
 * one shared String adapter, and skips unlisted keys. toJson throws on a null value and otherwise
 * writes all six keys in the order of options.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiBookSeriesJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBookSeries>() {
  /**
   * The position of each name here is the index matched in fromJson's when, so this list and the
   * branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "cover",
      "backdrop", "desc", "created")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): ApiBookSeries? {
    var id: Long? = null
    var name: String? = null
    var cover: String? = null
    var backdrop: String? = null
    var desc: String? = null
    var created: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> cover = stringAdapter.fromJson(reader)
        3 -> backdrop = stringAdapter.fromJson(reader)
        4 -> desc = stringAdapter.fromJson(reader)
        // Index 5 is "created"; like the other fields, it stays null if the key never appears.
        5 -> created = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiBookSeries(
        id = id,
        name = name,
        cover = cover,
        backdrop = backdrop,
        desc = desc,
        created = created
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiBookSeries?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("cover")
    stringAdapter.toJson(writer, value_.cover)
    writer.name("backdrop")
    stringAdapter.toJson(writer, value_.backdrop)
    writer.name("desc")
    stringAdapter.toJson(writer, value_.desc)
    writer.name("created")
    stringAdapter.toJson(writer, value_.created)
    writer.endObject()
  }

  /**
   * 35 = 21 for the prefix + 13 for the class name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ApiBookSeries").append(')') }
}
