/*
 * Converts a TypePagingBody to and from a JSON object whose three keys, type, page and limit, all
 * hold integers. fromJson reads the keys in any order into nullable locals and builds the object
 * only when all three were seen non-null. toJson writes type, page and limit in that order.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TypePagingBodyJsonAdapter(moshi: Moshi) : JsonAdapter<TypePagingBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "page", "limit")

  /**
   * Every field is an Int, so this one adapter handles all three keys.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "type")

  /**
   * The capacity of 36 is the exact result length: 21 for the prefix, 14 for the type name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TypePagingBody").append(')') }

  override fun fromJson(reader: JsonReader): TypePagingBody {
    var type: Int? = null
    var page: Int? = null
    var limit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)
        1 -> page = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("page", "page", reader)
        2 -> limit = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("limit", "limit", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"type":1,"page":2} the loop ends with limit still null, so construction fails with a
    // missing-property error naming limit.
    return TypePagingBody(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        page = page ?: throw Util.missingProperty("page", "page", reader),
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TypePagingBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.endObject()
  }
}
