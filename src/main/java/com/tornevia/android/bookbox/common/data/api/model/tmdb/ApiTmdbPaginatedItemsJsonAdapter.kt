/*
 * Reads and writes a paginated JSON object. The "results" array is decoded with a list adapter
 * built from the single type argument given at construction, and "total_pages", "total_results"
 * and "page" share one integer adapter. fromJson and toJson both send every key through those two
 * adapters.
 */
package com.tornevia.android.bookbox.common.data.api.model.tmdb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class ApiTmdbPaginatedItemsJsonAdapter<T>(
  moshi: Moshi,
  types: Array<out Type>
) : JsonAdapter<ApiTmdbPaginatedItems<T>>() {
  init {
    // Property initializers run in declaration order, so this check throws
    // IllegalArgumentException before itemsAdapter reads types[0]. An empty array would otherwise
    // fail there with an index error.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
          "but received ${types.size}"
    }
  }

  /**
   * selectName returns a name's position in this list, so "results" is 0 and "page" is 3; the when
   * branches in fromJson must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("results", "total_pages",
      "total_results", "page")

  private val itemsAdapter: JsonAdapter<List<T>?> = run {
    val ptype = Types.newParameterizedType(List::class.java, types[0])
    moshi.adapter<List<T>?>(ptype, emptySet(), "items")
  }

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "totalPages")

  /**
   * Keys that never appear leave their fields null, and a repeated key keeps the last value read.
   */
  override fun fromJson(reader: JsonReader): ApiTmdbPaginatedItems<T>? {
    var items: List<T>? = null
    var totalPages: Int? = null
    var totalResults: Int? = null
    var page: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = itemsAdapter.fromJson(reader)
        1 -> totalPages = intAdapter.fromJson(reader)
        2 -> totalResults = intAdapter.fromJson(reader)
        3 -> page = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiTmdbPaginatedItems(
      items = items,
      totalPages = totalPages,
      totalResults = totalResults,
      page = page
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiTmdbPaginatedItems<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    itemsAdapter.toJson(writer, value.items)
    writer.name("total_pages")
    intAdapter.toJson(writer, value.totalPages)
    writer.name("total_results")
    intAdapter.toJson(writer, value.totalResults)
    writer.name("page")
    intAdapter.toJson(writer, value.page)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApiTmdbPaginatedItems)"
}
