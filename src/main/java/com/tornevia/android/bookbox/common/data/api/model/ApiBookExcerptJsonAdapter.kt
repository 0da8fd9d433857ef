/*
 * Converts between JSON objects with snake_case keys and ApiBookExcerpt values, using three
 * primitive adapters that Moshi hands over once, when this adapter is built. fromJson walks the
 * object name by name, matches each name against a fixed option table and fills nullable locals
 * before building the value. toJson writes the same fourteen keys in that table's order, so its
 * output parses back into an equal value.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [ApiBookExcerpt].
 */
class ApiBookExcerptJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBookExcerpt>() {

  /**
   * The position of each name is the number selectName returns, and the when branches in fromJson
   * depend on it. For example, "chapter_index" sits at 11 and lands in chapterIndex, so inserting
   * or reordering a name here shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "book_id", "book_title", "book_avatar",
      "book_caption", "book_author", "excerpt", "review", "page", "chapter", "chapter_index",
      "images", "created")

  /**
   * Asking for the boxed Long type gives an adapter that reads a JSON null as null. This one
   * adapter serves id, uid and book_id, and the "id" argument is only a label Moshi uses in its
   * messages.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "bookTitle")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "page")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): ApiBookExcerpt {
    // Every local starts as null, so a key missing from the JSON stays null and no key is
    // required. A key that appears twice overwrites its earlier value.
    var id: Long? = null
    var uid: Long? = null
    var bookId: Long? = null
    var bookTitle: String? = null
    var bookAvatar: String? = null
    var bookCaption: String? = null
    var bookAuthor: String? = null
    var excerpt: String? = null
    var review: String? = null
    var page: Int? = null
    var chapter: String? = null
    var chapterIndex: Int? = null
    var images: String? = null
    var created: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For a name not in options, selectName returns -1 without consuming it, which is why the -1
      // branch must skip the name before it skips the value.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader)
        1 -> uid = longAdapter.fromJson(reader)
        2 -> bookId = longAdapter.fromJson(reader)
        3 -> bookTitle = stringAdapter.fromJson(reader)
        4 -> bookAvatar = stringAdapter.fromJson(reader)
        5 -> bookCaption = stringAdapter.fromJson(reader)
        6 -> bookAuthor = stringAdapter.fromJson(reader)
        7 -> excerpt = stringAdapter.fromJson(reader)
        8 -> review = stringAdapter.fromJson(reader)
        9 -> page = intAdapter.fromJson(reader)
        10 -> chapter = stringAdapter.fromJson(reader)
        11 -> chapterIndex = intAdapter.fromJson(reader)
        12 -> images = stringAdapter.fromJson(reader)
        13 -> created = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiBookExcerpt(
        id = id,
        uid = uid,
        bookId = bookId,
        bookTitle = bookTitle,
        bookAvatar = bookAvatar,
        bookCaption = bookCaption,
        bookAuthor = bookAuthor,
        excerpt = excerpt,
        review = review,
        page = page,
        chapter = chapter,
        chapterIndex = chapterIndex,
        images = images,
        created = created
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiBookExcerpt?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All fourteen keys are written on every call, null values included; whether a null field
    // appears as null or is dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("uid")
    longAdapter.toJson(writer, value.uid)
    writer.name("book_id")
    longAdapter.toJson(writer, value.bookId)
    writer.name("book_title")
    stringAdapter.toJson(writer, value.bookTitle)
    writer.name("book_avatar")
    stringAdapter.toJson(writer, value.bookAvatar)
    writer.name("book_caption")
    stringAdapter.toJson(writer, value.bookCaption)
    writer.name("book_author")
    stringAdapter.toJson(writer, value.bookAuthor)
    writer.name("excerpt")
    stringAdapter.toJson(writer, value.excerpt)
    writer.name("review")
    stringAdapter.toJson(writer, value.review)
    writer.name("page")
    intAdapter.toJson(writer, value.page)
    writer.name("chapter")
    stringAdapter.toJson(writer, value.chapter)
    writer.name("chapter_index")
    intAdapter.toJson(writer, value.chapterIndex)
    writer.name("images")
    stringAdapter.toJson(writer, value.images)
    writer.name("created")
    stringAdapter.toJson(writer, value.created)
    writer.endObject()
  }

  /**
   * The capacity 36 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 14 for "ApiBookExcerpt" and 1 for ")".
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("ApiBookExcerpt").append(')')
  }
}
