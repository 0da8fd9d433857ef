/*
 * Reads and writes ApiBookMark as a ten-key JSON object through four shared primitive adapters
 * taken from Moshi at construction. fromJson fills nullable locals from whichever keys appear and
 * builds the mark at the closing brace. toJson writes all ten keys in the order of the option
 * table. ApiBookJsonAdapter and ApiBookMarkWithTagJsonAdapter each fetch an ApiBookMark adapter
 * from Moshi for their "mark" key.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [ApiBookMark].
 */
class ApiBookMarkJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBookMark>() {

  /**
   * selectName returns a name's index here, from "uid" at 0 to "public" at 9, and fromJson's when
   * relies on that numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "book_id", "status", "status_time", "review",
      "full_rating", "progress_desc", "progress_value", "created", "public")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "uid")

  /**
   * Shared by status, full_rating and progress_value; a JSON null yields null because the boxed
   * Int type is requested.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "status")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "statusTime")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isPublic")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): ApiBookMark {
    // Each local starts as null and stays null when its key is missing.
    var uid: Long? = null
    var bookId: Long? = null
    var status: Int? = null
    var statusTime: String? = null
    var review: String? = null
    var fullRating: Int? = null
    var progressDesc: String? = null
    var progressValue: Int? = null
    var created: String? = null
    var isPublic: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uid = longAdapter.fromJson(reader)
        1 -> bookId = longAdapter.fromJson(reader)
        2 -> status = intAdapter.fromJson(reader)
        3 -> statusTime = stringAdapter.fromJson(reader)
        4 -> review = stringAdapter.fromJson(reader)
        5 -> fullRating = intAdapter.fromJson(reader)
        6 -> progressDesc = stringAdapter.fromJson(reader)
        7 -> progressValue = intAdapter.fromJson(reader)
        8 -> created = stringAdapter.fromJson(reader)
        // The JSON key "public" (index 9) maps to isPublic.
        9 -> isPublic = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value of an unrecognized key, however deeply it nests.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiBookMark(
        uid = uid,
        bookId = bookId,
        status = status,
        statusTime = statusTime,
        review = review,
        fullRating = fullRating,
        progressDesc = progressDesc,
        progressValue = progressValue,
        created = created,
        isPublic = isPublic
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiBookMark?) {
    // Throws instead of writing JSON null; wrap the adapter with nullSafe() to allow a null mark.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    longAdapter.toJson(writer, value.uid)
    writer.name("book_id")
    longAdapter.toJson(writer, value.bookId)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("status_time")
    stringAdapter.toJson(writer, value.statusTime)
    writer.name("review")
    stringAdapter.toJson(writer, value.review)
    writer.name("full_rating")
    intAdapter.toJson(writer, value.fullRating)
    writer.name("progress_desc")
    stringAdapter.toJson(writer, value.progressDesc)
    writer.name("progress_value")
    intAdapter.toJson(writer, value.progressValue)
    writer.name("created")
    stringAdapter.toJson(writer, value.created)
    // Written back as "public", not "isPublic", so the output parses again through index 9.
    writer.name("public")
    booleanAdapter.toJson(writer, value.isPublic)
    writer.endObject()
  }

  /**
   * 33 is the exact length: 21 for "GeneratedJsonAdapter(", 11 for "ApiBookMark", 1 for ")".
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("ApiBookMark").append(')')
  }
}
