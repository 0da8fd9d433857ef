/*
 * Converts the paging object to and from ApiPagination by mapping the wire keys totals, page and
 * last_page onto totalCount, currentPage and totalPages. All three values share one integer
 * adapter, and both directions use the same key order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiPaginationJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPagination>() {
  /**
   * Index 0 is totals, 1 is page and 2 is last_page, and the branches in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totals", "page", "last_page")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "totalCount")

  override fun fromJson(reader: JsonReader): ApiPagination {
    var totalCount: Int? = null
    var currentPage: Int? = null
    var totalPages: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key is skipped along with its whole value, so extra server fields do not break
      // parsing, and an absent key stays null.
      when (reader.selectName(options)) {
        0 -> {
          totalCount = intAdapter.fromJson(reader)
        }
        1 -> {
          currentPage = intAdapter.fromJson(reader)
        }
        2 -> {
          totalPages = intAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiPagination(
        totalCount = totalCount,
        currentPage = currentPage,
        totalPages = totalPages,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiPagination?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totals")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("page")
    intAdapter.toJson(writer, value_.currentPage)
    writer.name("last_page")
    intAdapter.toJson(writer, value_.totalPages)
    writer.endObject()
  }

  /**
   * 35 is the exact result length: 21 prefix characters, 13 for the type name and one parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ApiPagination").append(')')
    }
}
