/*
 * Converts SearchBooksBody to and from a JSON object with keys query, page and limit, sharing one
 * Int adapter between page and limit. fromJson stores each known key in a nullable local, discards
 * unknown keys, and builds the body only after the closing brace. So a JSON null throws
 * unexpectedNull at once, while an absent key throws missingProperty at the end. toJson always
 * writes all three keys in the same order.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchBooksBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchBooksBody>() {
  /**
   * Index 0 is query, 1 is page and 2 is limit, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query", "page", "limit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

  override fun toString(): String {
      // Capacity 37 is 21 prefix characters plus 15 for SearchBooksBody plus 1 for the closing
      // parenthesis.
      val result = StringBuilder(37)
      result.append("GeneratedJsonAdapter(").append("SearchBooksBody").append(')')
      return result.toString()
  }

  override fun fromJson(reader: JsonReader): SearchBooksBody {
    var query: String? = null
    var page: Int? = null
    var limit: Int? = null
    reader.beginObject()
    // Keys may come in any order; a repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          query = this.stringAdapter.fromJson(reader)
          if (query == null) {
            throw Util.unexpectedNull("query", "query", reader)
          }
        }
        1 -> {
          page = this.intAdapter.fromJson(reader)
          if (page == null) {
            throw Util.unexpectedNull("page", "page", reader)
          }
        }
        2 -> {
          limit = this.intAdapter.fromJson(reader)
          if (limit == null) {
            throw Util.unexpectedNull("limit", "limit", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchBooksBody(
        query = query ?: throw Util.missingProperty("query", "query", reader),
        page = page ?: throw Util.missingProperty("page", "page", reader),
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchBooksBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    this.stringAdapter.toJson(writer, value_.query)
    writer.name("page")
    this.intAdapter.toJson(writer, value_.page)
    writer.name("limit")
    this.intAdapter.toJson(writer, value_.limit)
    writer.endObject()
  }
}
