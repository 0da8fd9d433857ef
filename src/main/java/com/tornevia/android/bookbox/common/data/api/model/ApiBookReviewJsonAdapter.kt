/*
 * Converts between a JSON object and ApiBookReview. fromJson walks the object's keys once and
 * matches each against the options table. It hands each value to the shared Long or String adapter
 * and builds the model only after endObject, so any field whose key never appears stays null.
 * toJson writes the same nine keys under the same names, so its output reads back through
 * fromJson.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiBookReviewJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBookReview>() {
  /**
   * The position of each key here is the index matched in fromJson's when, so index 2 is "book_id"
   * and fills bookId; reordering this list without changing the branches would put values into the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of("id", "uid", "book_id", "book_title", "book_avatar", "title", "content", "intro",
          "created")

  /**
   * One Long adapter serves id, uid and bookId; the boxed Java type is used because all three
   * properties are nullable.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "bookTitle")

  override fun fromJson(reader: JsonReader): ApiBookReview? {
    var id: Long? = null
    var uid: Long? = null
    var bookId: Long? = null
    var bookTitle: String? = null
    var bookAvatar: String? = null
    var title: String? = null
    var content: String? = null
    var intro: String? = null
    var created: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not listed; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader)
        1 -> uid = longAdapter.fromJson(reader)
        2 -> bookId = longAdapter.fromJson(reader)
        3 -> bookTitle = stringAdapter.fromJson(reader)
        4 -> bookAvatar = stringAdapter.fromJson(reader)
        5 -> title = stringAdapter.fromJson(reader)
        6 -> content = stringAdapter.fromJson(reader)
        7 -> intro = stringAdapter.fromJson(reader)
        8 -> created = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiBookReview(
        id = id,
        uid = uid,
        bookId = bookId,
        bookTitle = bookTitle,
        bookAvatar = bookAvatar,
        title = title,
        content = content,
        intro = intro,
        created = created
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiBookReview?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("uid")
    longAdapter.toJson(writer, value_.uid)
    writer.name("book_id")
    longAdapter.toJson(writer, value_.bookId)
    writer.name("book_title")
    stringAdapter.toJson(writer, value_.bookTitle)
    writer.name("book_avatar")
    stringAdapter.toJson(writer, value_.bookAvatar)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("intro")
    stringAdapter.toJson(writer, value_.intro)
    writer.name("created")
    stringAdapter.toJson(writer, value_.created)
    writer.endObject()
  }

  /**
   * The capacity of 35 is the exact length: 21 characters for the prefix, 13 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ApiBookReview").append(')') }
}
