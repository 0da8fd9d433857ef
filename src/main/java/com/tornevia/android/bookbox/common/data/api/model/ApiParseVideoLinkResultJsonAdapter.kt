/*
 * Converts a video link parse result to and from ApiParseVideoLinkResult by mapping the wire keys
 * new, conflict and insert onto newItem, conflictItems and insertItem. It has the same structure
 * as the book variant, with ApiVideo as the element type. One video adapter serves both single
 * items, and a list adapter built for List<ApiVideo> serves the conflicts.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiParseVideoLinkResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiParseVideoLinkResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("new", "conflict", "insert")

  /**
   * Used for insertItem as well as newItem.
   */
  private val videoAdapter: JsonAdapter<ApiVideo?> = moshi.adapter(ApiVideo::class.java,
      emptySet(), "newItem")

  private val conflictItemsAdapter: JsonAdapter<List<ApiVideo>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiVideo::class.java), emptySet(), "conflictItems")

  override fun fromJson(reader: JsonReader): ApiParseVideoLinkResult {
    var newItem: ApiVideo? = null
    var conflictItems: List<ApiVideo>? = null
    var insertItem: ApiVideo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices 0, 1 and 2 map to new, conflict and insert, and when a key repeats, the later
      // value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          newItem = videoAdapter.fromJson(reader)
        }
        1 -> {
          conflictItems = conflictItemsAdapter.fromJson(reader)
        }
        2 -> {
          insertItem = videoAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiParseVideoLinkResult(
        newItem = newItem,
        conflictItems = conflictItems,
        insertItem = insertItem,
    )
  }

  /**
   * A null value throws NullPointerException, and wrapping this adapter with nullSafe() is the way
   * to write a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ApiParseVideoLinkResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("new")
    videoAdapter.toJson(writer, value_.newItem)
    writer.name("conflict")
    conflictItemsAdapter.toJson(writer, value_.conflictItems)
    writer.name("insert")
    videoAdapter.toJson(writer, value_.insertItem)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ApiParseVideoLinkResult").append(')')
    }
}
