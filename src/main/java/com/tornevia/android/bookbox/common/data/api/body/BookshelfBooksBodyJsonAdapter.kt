/*
 * Converts BookshelfBooksBody to and from a JSON object with keys id, status, page and limit. Both
 * directions share a Long adapter for id and a single Int adapter for the other three fields.
 * fromJson accepts keys in any order and ignores unknown ones. When a key repeats, the last value
 * wins, and only once the object has closed does it check that every field arrived.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookshelfBooksBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BookshelfBooksBody>() {
  /**
   * Positions 0 to 3 here are the values the when in fromJson switches on.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "status", "page", "limit")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BookshelfBooksBody").append(')')
  }

  override fun fromJson(reader: JsonReader): BookshelfBooksBody {
    reader.beginObject()

    var id: Long? = null
    var status: Int? = null
    var page: Int? = null
    var limit: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A key present with a null value throws at once, unlike a missing key, which is
          // detected only at construction.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }

        1 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }

        2 -> {
          page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        }

        3 -> {
          limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
        }

        else -> Unit
      }
    }
    reader.endObject()
    // For example, {"id":5,"status":1,"page":2} reaches here with limit still null, so
    // missingProperty for limit is thrown.
    return BookshelfBooksBody(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        page = page ?: throw Util.missingProperty("page", "page", reader),
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BookshelfBooksBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.endObject()
  }
}
