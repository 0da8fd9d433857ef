/*
 * Converts ApiReadingTime to and from a JSON object through Moshi with just three delegate
 * adapters, one each for Long, String and Int, reused across all eighteen fields. fromJson matches
 * each key against a fixed table and decodes its value into a local variable. It builds the record
 * only after the object closes, so keys may arrive in any order. toJson writes the eighteen keys
 * back in table order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiReadingTimeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiReadingTime>() {
  /**
   * The when branches in fromJson are these positions, 0 for id through 17 for ticket_id; a new
   * key must be appended here and given a matching branch and local.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "book_id", "book_title",
      "book_subtitle", "book_caption", "book_avatar", "uid", "date_at", "start_time", "end_time",
      "review", "progress_page", "progress_total_pages", "progress_custom",
      "progress_custom_percent", "status", "supplement_minute", "ticket_id")

  /**
   * Covers id, book_id, uid and ticket_id.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * Covers book_title, book_subtitle, book_caption, book_avatar, date_at, review and
   * progress_custom; date_at therefore stays a raw string with no date parsing here.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "bookTitle")

  /**
   * Covers start_time, end_time, both page counts, progress_custom_percent, status and
   * supplement_minute.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "startTime")

  /**
   * Example: {"id":5,"start_time":900,"foo":[1,2]} sets id to 5 via branch 0 and startTime to 900
   * via branch 8, while foo hits -1 and skipValue drops the whole array; the other sixteen
   * properties stay null.
   */
  override fun fromJson(reader: JsonReader): ApiReadingTime {
    var id: Long? = null
    var bookId: Long? = null
    var bookTitle: String? = null
    var bookSubtitle: String? = null
    var bookCaption: String? = null
    var bookAvatar: String? = null
    var uid: Long? = null
    var dateAt: String? = null
    var startTime: Int? = null
    var endTime: Int? = null
    var review: String? = null
    var progressPage: Int? = null
    var progressTotalPages: Int? = null
    var progressCustom: String? = null
    var progressCustomPercent: Int? = null
    var status: Int? = null
    var supplementMinute: Int? = null
    var ticketId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a matched name but leaves an unmatched one in place, hence skipName
      // before skipValue in the -1 branch.
      when (reader.selectName(options)) {
        // A key that appears twice is simply assigned again, so the last value wins.
        0 -> id = longAdapter.fromJson(reader)
        1 -> bookId = longAdapter.fromJson(reader)
        2 -> bookTitle = stringAdapter.fromJson(reader)
        3 -> bookSubtitle = stringAdapter.fromJson(reader)
        4 -> bookCaption = stringAdapter.fromJson(reader)
        5 -> bookAvatar = stringAdapter.fromJson(reader)
        6 -> uid = longAdapter.fromJson(reader)
        7 -> dateAt = stringAdapter.fromJson(reader)
        8 -> startTime = integerAdapter.fromJson(reader)
        9 -> endTime = integerAdapter.fromJson(reader)
        10 -> review = stringAdapter.fromJson(reader)
        11 -> progressPage = integerAdapter.fromJson(reader)
        12 -> progressTotalPages = integerAdapter.fromJson(reader)
        13 -> progressCustom = stringAdapter.fromJson(reader)
        14 -> progressCustomPercent = integerAdapter.fromJson(reader)
        15 -> status = integerAdapter.fromJson(reader)
        16 -> supplementMinute = integerAdapter.fromJson(reader)
        17 -> ticketId = longAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiReadingTime(
        id = id,
        bookId = bookId,
        bookTitle = bookTitle,
        bookSubtitle = bookSubtitle,
        bookCaption = bookCaption,
        bookAvatar = bookAvatar,
        uid = uid,
        dateAt = dateAt,
        startTime = startTime,
        endTime = endTime,
        review = review,
        progressPage = progressPage,
        progressTotalPages = progressTotalPages,
        progressCustom = progressCustom,
        progressCustomPercent = progressCustomPercent,
        status = status,
        supplementMinute = supplementMinute,
        ticketId = ticketId
    )
  }

  /**
   * A null record throws instead of writing JSON null, leaving null handling to a nullSafe
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, value: ApiReadingTime?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("book_id")
    longAdapter.toJson(writer, value.bookId)
    writer.name("book_title")
    stringAdapter.toJson(writer, value.bookTitle)
    writer.name("book_subtitle")
    stringAdapter.toJson(writer, value.bookSubtitle)
    writer.name("book_caption")
    stringAdapter.toJson(writer, value.bookCaption)
    writer.name("book_avatar")
    stringAdapter.toJson(writer, value.bookAvatar)
    writer.name("uid")
    longAdapter.toJson(writer, value.uid)
    writer.name("date_at")
    stringAdapter.toJson(writer, value.dateAt)
    writer.name("start_time")
    integerAdapter.toJson(writer, value.startTime)
    writer.name("end_time")
    integerAdapter.toJson(writer, value.endTime)
    writer.name("review")
    stringAdapter.toJson(writer, value.review)
    writer.name("progress_page")
    integerAdapter.toJson(writer, value.progressPage)
    writer.name("progress_total_pages")
    integerAdapter.toJson(writer, value.progressTotalPages)
    writer.name("progress_custom")
    stringAdapter.toJson(writer, value.progressCustom)
    writer.name("progress_custom_percent")
    integerAdapter.toJson(writer, value.progressCustomPercent)
    writer.name("status")
    integerAdapter.toJson(writer, value.status)
    writer.name("supplement_minute")
    integerAdapter.toJson(writer, value.supplementMinute)
    writer.name("ticket_id")
    longAdapter.toJson(writer, value.ticketId)
    // All eighteen names are written in options order, so a round trip keeps the key set fromJson
    // understands.
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApiReadingTime)"
}
