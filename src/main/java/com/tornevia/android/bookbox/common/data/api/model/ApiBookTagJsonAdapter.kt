/*
 * Converts ApiBookTag to and from a JSON object by matching its five key names. fromJson walks the
 * object's entries and sends each known key through one adapter per value type into a local
 * variable. It builds the tag only after the object closes. toJson writes the same five keys in a
 * fixed order. The options table and the when indices must stay aligned, because the index alone
 * picks the field.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class ApiBookTagJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBookTag>() {
  /**
   * Order matters: selectName returns a key's position in this list, so 1 means "book_id".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "book_id", "uid", "name",
      "count")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ApiBookTag").append(')') }

  override fun fromJson(reader: JsonReader): ApiBookTag {
    var id: Long? = null
    var bookId: Long? = null
    var uid: Long? = null
    var name: String? = null
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A missing key leaves its local at null, and a repeated key is overwritten, so the last
      // value wins.
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> bookId = nullableLongAdapter.fromJson(reader)
        2 -> uid = nullableLongAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        // Reading fails for values that are not whole Ints, such as 3.5 or 3000000000, while the
        // Long fields above accept the latter.
        4 -> count = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so both the name and its whole value,
          // however nested, are skipped here.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiBookTag(
        id = id,
        bookId = bookId,
        uid = uid,
        name = name,
        count = count
    )
  }

  /**
   * A null tag is rejected; null fields are passed to the writer as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ApiBookTag?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("book_id")
    nullableLongAdapter.toJson(writer, value_.bookId)
    writer.name("uid")
    nullableLongAdapter.toJson(writer, value_.uid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}
