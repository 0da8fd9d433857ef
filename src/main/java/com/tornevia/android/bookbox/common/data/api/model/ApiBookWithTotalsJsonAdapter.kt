/*
 * Converts ApiBookWithTotals to and from a JSON object with eight keys. While reading, each key is
 * matched by position in the options table and its value goes to one of four typed adapters taken
 * from Moshi. Keys the table does not list are skipped. Writing emits all eight keys in the same
 * order as the table, writing null values as JSON null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiBookWithTotalsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiBookWithTotals>() {
  /**
   * The index of each name, 0 to 7, is the branch number in fromJson. For example, publish_time is
   * 6 and goes to publishTime.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subtitle", "avatar",
      "authors_name", "publisher", "publish_time", "totals")

  /**
   * javaObjectType selects the boxed Long type, so the adapter can yield null for a JSON null
   * instead of needing a primitive.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  /**
   * One adapter is shared by title, subtitle, avatar, publisher and publishTime.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "authorsName")

  /**
   * Boxed Int for the same reason as the Long adapter: totals may be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "totals")

  /**
   * Capacity 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiBookWithTotals").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiBookWithTotals {
    var id: Long? = null
    var title: String? = null
    var subtitle: String? = null
    var avatar: String? = null
    var authorsName: List<String>? = null
    var publisher: String? = null
    var publishTime: String? = null
    var totals: Int? = null
    // Keys may appear in any order. A key that appears twice keeps its last value, because each
    // branch simply overwrites its variable.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> subtitle = nullableStringAdapter.fromJson(reader)
        3 -> avatar = nullableStringAdapter.fromJson(reader)
        4 -> authorsName = nullableListOfStringAdapter.fromJson(reader)
        5 -> publisher = nullableStringAdapter.fromJson(reader)
        6 -> publishTime = nullableStringAdapter.fromJson(reader)
        7 -> totals = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Name and value are skipped together so the reader stays positioned at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiBookWithTotals(
        id = id,
        title = title,
        subtitle = subtitle,
        avatar = avatar,
        authorsName = authorsName,
        publisher = publisher,
        publishTime = publishTime,
        totals = totals
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiBookWithTotals?) {
    // A null value is rejected; nullSafe is needed to write a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    // The JSON name authors_name differs from the property authorsName, so it must match the entry
    // in options.
    writer.name("authors_name")
    nullableListOfStringAdapter.toJson(writer, value_.authorsName)
    writer.name("publisher")
    nullableStringAdapter.toJson(writer, value_.publisher)
    writer.name("publish_time")
    nullableStringAdapter.toJson(writer, value_.publishTime)
    writer.name("totals")
    nullableIntAdapter.toJson(writer, value_.totals)
    writer.endObject()
  }
}
