/*
 * Converts BookshelfListBody to and from a two-key JSON object, using one Int adapter for both
 * page and limit. fromJson collects values by name, ignores unrecognised keys and requires both
 * keys to be present and non-null; toJson emits page, then limit.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookshelfListBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BookshelfListBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page", "limit")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

  /**
   * 39 equals the output length: the 21-character prefix, 17 for the class name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BookshelfListBody").append(')')
  }

  override fun fromJson(reader: JsonReader): BookshelfListBody {
    reader.beginObject()

    var page: Int? = null
    var limit: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        }

        1 -> {
          limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
        }

        else -> Unit
      }
    }
    reader.endObject()
    // Throws if either key never appeared; for example, {"page":1} fails for limit.
    return BookshelfListBody(
        page = page ?: throw Util.missingProperty("page", "page", reader),
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BookshelfListBody?) {
    // Rejects null rather than writing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.endObject()
  }
}
