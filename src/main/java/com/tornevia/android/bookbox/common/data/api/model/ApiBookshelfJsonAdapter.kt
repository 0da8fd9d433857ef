/*
 * Reads and writes ApiBookshelf as a JSON object with eight known keys. fromJson collects each
 * recognised entry into a nullable local through one adapter per value type and skips anything
 * else. It constructs the shelf after the closing brace, and absent keys stay null. toJson emits
 * all eight keys in the same order as the options table. Adding a field means updating the options
 * list, the when indices, the constructor call and toJson together.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class ApiBookshelfJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBookshelf>() {
  /**
   * Index order defines the when branches: "public" is 5, "book_count" 6 and "owner" 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "title", "avatar",
      "created", "public", "book_count", "owner")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Shared by public and owner; the Long and String adapters are likewise reused across several
   * fields.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "public")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "bookCount")

  /**
   * Capacity 34 is the exact length of the result: 21 prefix characters, 12 for the class name and
   * one parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ApiBookshelf").append(')') }

  override fun fromJson(reader: JsonReader): ApiBookshelf {
    var id: Long? = null
    var uid: Long? = null
    var title: String? = null
    var avatar: String? = null
    var created: String? = null
    // Named isPublic here and handed to the `public` constructor parameter below.
    var isPublic: Boolean? = null
    var bookCount: Int? = null
    var owner: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> uid = nullableLongAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> avatar = nullableStringAdapter.fromJson(reader)
        4 -> created = nullableStringAdapter.fromJson(reader)
        5 -> isPublic = nullableBooleanAdapter.fromJson(reader)
        6 -> bookCount = nullableIntAdapter.fromJson(reader)
        7 -> owner = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key such as "cover" has its value skipped whole, even if it is an array or
          // object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiBookshelf(
        id = id,
        uid = uid,
        title = title,
        avatar = avatar,
        created = created,
        `public` = isPublic,
        bookCount = bookCount,
        owner = owner
    )
  }

  /**
   * A null shelf is rejected; wrapping the adapter with nullSafe lets null be written instead.
   */
  override fun toJson(writer: JsonWriter, value_: ApiBookshelf?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("uid")
    nullableLongAdapter.toJson(writer, value_.uid)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("created")
    nullableStringAdapter.toJson(writer, value_.created)
    writer.name("public")
    nullableBooleanAdapter.toJson(writer, value_.`public`)
    writer.name("book_count")
    nullableIntAdapter.toJson(writer, value_.bookCount)
    writer.name("owner")
    nullableBooleanAdapter.toJson(writer, value_.owner)
    writer.endObject()
  }
}
