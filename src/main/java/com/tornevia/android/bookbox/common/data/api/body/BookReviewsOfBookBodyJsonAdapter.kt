/*
 * Converts BookReviewsOfBookBody to and from a JSON object keyed book_id, page and limit, sharing
 * one Long adapter and one Int adapter taken from the Moshi instance at construction. fromJson
 * reads names in any order into nullable locals and builds the data class only after endObject,
 * while toJson writes the three keys in a fixed order.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookReviewsOfBookBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BookReviewsOfBookBody>() {
  /**
   * selectName returns each key's index in this list, so the when branches 0 to 2 depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("book_id", "page", "limit")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "bookId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

  /**
   * Capacity 43 is the exact result length: 21 characters of prefix, 21 of class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("BookReviewsOfBookBody").append(')')
  }

  override fun fromJson(reader: JsonReader): BookReviewsOfBookBody {
    reader.beginObject()

    var bookId: Long? = null
    var page: Int? = null
    var limit: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unmatched keys and their values are skipped, so extra fields never fail parsing.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          bookId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookId", "book_id",
              reader)
        }

        1 -> {
          page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        }

        2 -> {
          limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
        }

        else -> Unit
      }
    }
    reader.endObject()
    return BookReviewsOfBookBody(
        bookId = bookId ?: throw Util.missingProperty("bookId", "book_id", reader),
        page = page ?: throw Util.missingProperty("page", "page", reader),
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BookReviewsOfBookBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("book_id")
    longAdapter.toJson(writer, value_.bookId)
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.endObject()
  }
}
