/*
 * Converts between a JSON object and ApiBooklistBook, reading the nested book object through
 * ApiBook's adapter. The properties review and created travel under the keys "main_review" and
 * "main_created", and mainId and listId under snake_case keys. fromJson keeps the last value seen
 * for each key and null for any absent key. toJson writes all five keys back under the same names.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiBooklistBookJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBooklistBook>() {
  /**
   * The order fixes the indices in fromJson: 3 is "main_review", which fills review, and 4 is
   * "main_created", which fills created.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("book", "main_id", "list_id",
      "main_review", "main_created")

  private val bookAdapter: JsonAdapter<ApiBook?> = moshi.adapter(ApiBook::class.java, emptySet(),
      "book")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "mainId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "review")

  override fun fromJson(reader: JsonReader): ApiBooklistBook? {
    var book: ApiBook? = null
    var mainId: Long? = null
    var listId: Long? = null
    var review: String? = null
    var created: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> book = bookAdapter.fromJson(reader)
        1 -> mainId = longAdapter.fromJson(reader)
        2 -> listId = longAdapter.fromJson(reader)
        3 -> review = stringAdapter.fromJson(reader)
        4 -> created = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiBooklistBook(
        book = book,
        mainId = mainId,
        listId = listId,
        review = review,
        created = created
    )
  }

  /**
   * Throws for a null value; the message points to nullSafe() for callers that must write null.
   */
  override fun toJson(writer: JsonWriter, value_: ApiBooklistBook?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("book")
    bookAdapter.toJson(writer, value_.book)
    writer.name("main_id")
    longAdapter.toJson(writer, value_.mainId)
    writer.name("list_id")
    longAdapter.toJson(writer, value_.listId)
    writer.name("main_review")
    stringAdapter.toJson(writer, value_.review)
    writer.name("main_created")
    stringAdapter.toJson(writer, value_.created)
    writer.endObject()
  }

  /**
   * 37 = 21 for the prefix + 15 for the class name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ApiBooklistBook").append(')') }
}
