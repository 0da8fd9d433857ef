/*
 * Converts a book link parse result to and from ApiParseBookLinkResult by mapping the wire keys
 * new, conflict and insert onto newItem, conflictItems and insertItem. One ApiBook adapter handles
 * both single-book properties. A separate adapter built for List<ApiBook> handles the conflict
 * list.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiParseBookLinkResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiParseBookLinkResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("new", "conflict", "insert")

  /**
   * Serves insertItem as well as newItem.
   */
  private val bookAdapter: JsonAdapter<ApiBook?> = moshi.adapter(ApiBook::class.java, emptySet(),
      "newItem")

  /**
   * Built from a parameterized List type so each array element is decoded as an ApiBook.
   */
  private val conflictItemsAdapter: JsonAdapter<List<ApiBook>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiBook::class.java), emptySet(), "conflictItems")

  override fun fromJson(reader: JsonReader): ApiParseBookLinkResult {
    var newItem: ApiBook? = null
    var conflictItems: List<ApiBook>? = null
    var insertItem: ApiBook? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers follow the options order new, conflict, insert; unknown keys are skipped
      // and missing ones leave null.
      when (reader.selectName(options)) {
        0 -> {
          newItem = bookAdapter.fromJson(reader)
        }
        1 -> {
          conflictItems = conflictItemsAdapter.fromJson(reader)
        }
        2 -> {
          insertItem = bookAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiParseBookLinkResult(
        newItem = newItem,
        conflictItems = conflictItems,
        insertItem = insertItem,
    )
  }

  /**
   * A null value throws NullPointerException instead of producing JSON null, and every call writes
   * the three keys in the order they are read.
   */
  override fun toJson(writer: JsonWriter, value_: ApiParseBookLinkResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("new")
    bookAdapter.toJson(writer, value_.newItem)
    writer.name("conflict")
    conflictItemsAdapter.toJson(writer, value_.conflictItems)
    writer.name("insert")
    bookAdapter.toJson(writer, value_.insertItem)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ApiParseBookLinkResult").append(')')
    }
}
