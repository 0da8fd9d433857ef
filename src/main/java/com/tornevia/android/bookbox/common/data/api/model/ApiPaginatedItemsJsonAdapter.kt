/*
 * Converts a page object holding a list of T and a paging block, reading the items from the wire
 * key list and the paging details from paging. The element type is supplied at construction, so
 * one adapter instance serves a single concrete T.
 */
package com.tornevia.android.bookbox.common.data.api.model

import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiPaginatedItemsJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>,
) : JsonAdapter<ApiPaginatedItems<T>>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list", "paging")

  private val itemsAdapter: JsonAdapter<List<T>?>

  private val pagingAdapter: JsonAdapter<ApiPagination?>

  init {
    // Exactly one type argument is accepted: passing two, for example, fails here with an
    // IllegalArgumentException that reports the count 2.
    require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
    // With types[0] as ApiBook this builds List<ApiBook>, so the list adapter decodes each element
    // with the adapter for that element type.
    val `type` = Types.newParameterizedType(List::class.java, types[0])
    this.itemsAdapter = moshi.adapter(`type`, emptySet(), "items")
    this.pagingAdapter = moshi.adapter(ApiPagination::class.java, emptySet(), "paging")
  }

  override fun fromJson(reader: JsonReader): ApiPaginatedItems<T> {
    var items: List<T>? = null
    var paging: ApiPagination? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A missing list or paging key leaves that property null rather than failing.
      when (reader.selectName(options)) {
        0 -> {
          items = itemsAdapter.fromJson(reader)
        }
        1 -> {
          paging = pagingAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiPaginatedItems(
        items = items,
        paging = paging,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiPaginatedItems<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    itemsAdapter.toJson(writer, value_.items)
    writer.name("paging")
    pagingAdapter.toJson(writer, value_.paging)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiPaginatedItems").append(')')
    }
}
