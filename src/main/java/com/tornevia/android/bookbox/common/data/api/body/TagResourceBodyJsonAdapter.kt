/*
 * Converts a TagResourceBody to and from a JSON object with the keys tag, page and limit. fromJson
 * collects each key into a nullable local, skips unknown keys and checks after the closing brace
 * that all three were seen. toJson writes the keys in the order tag, page, limit.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TagResourceBodyJsonAdapter(moshi: Moshi) : JsonAdapter<TagResourceBody>() {
  /**
   * The index that selectName returns from this list picks the branch in fromJson, so reordering
   * the list without the branches would mix up fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tag", "page", "limit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tag")

  /**
   * One Int adapter serves both page and limit.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "page")

  /**
   * The capacity of 37 equals the result's length: 21 for the prefix, 15 for the type name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TagResourceBody").append(')') }

  override fun fromJson(reader: JsonReader): TagResourceBody {
    var tag: String? = null
    var page: Int? = null
    var limit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tag = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tag", "tag", reader)
        1 -> page = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("page", "page", reader)
        2 -> limit = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("limit", "limit", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value, nested objects included, lets
          // {"tag":"a","x":{"y":1},"page":1,"limit":20} parse as if x were absent.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TagResourceBody(
        tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
        page = page ?: throw Util.missingProperty("page", "page", reader),
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TagResourceBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tag")
    stringAdapter.toJson(writer, value_.tag)
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.endObject()
  }
}
