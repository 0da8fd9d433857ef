/*
 * Converts ApiContributeLog to and from JSON with Moshi's streaming reader and writer. fromJson
 * walks one JSON object. It matches each key against options by position, sends the value to a
 * shared Long or String adapter, and then builds the log from whatever it found. toJson writes all
 * nine keys in a fixed order. In both directions the snake_case key original_value maps to the
 * originalValue property, and every other key matches its property name.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class ApiContributeLogJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiContributeLog>() {
  /**
   * selectName returns the index of the matched name, and the when branches in fromJson depend on
   * these positions, so inserting a name here means renumbering those branches.
   */
  private val options: Options = Options.of("id", "uid", "username", "avatar", "field",
        "action", "original_value", "value", "created")

  /**
   * One nullable Long adapter is used for both id and uid, and the String adapter below is used
   * for all seven string fields.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "username")

  /**
   * Every property is nullable, so a missing key and an explicit JSON null both leave null without
   * an error. If a key is repeated, its last value wins.
   */
  override fun fromJson(reader: JsonReader): ApiContributeLog {
    var id: Long? = null
    var uid: Long? = null
    var username: String? = null
    var avatar: String? = null
    var field: String? = null
    var action: String? = null
    var originalValue: String? = null
    var value_: String? = null
    var created: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader)
        1 -> uid = longAdapter.fromJson(reader)
        2 -> username = stringAdapter.fromJson(reader)
        3 -> avatar = stringAdapter.fromJson(reader)
        4 -> field = stringAdapter.fromJson(reader)
        5 -> action = stringAdapter.fromJson(reader)
        6 -> originalValue = stringAdapter.fromJson(reader)
        7 -> value_ = stringAdapter.fromJson(reader)
        8 -> created = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiContributeLog(
        id = id,
        uid = uid,
        username = username,
        avatar = avatar,
        field = field,
        action = action,
        originalValue = originalValue,
        value = value_,
        created = created
    )
  }

  /**
   * A null log is rejected instead of being written as JSON null. Wrap the adapter with nullSafe()
   * to allow nulls.
   */
  override fun toJson(writer: JsonWriter, value_: ApiContributeLog?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("uid")
    longAdapter.toJson(writer, value_.uid)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("field")
    stringAdapter.toJson(writer, value_.field)
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("original_value")
    stringAdapter.toJson(writer, value_.originalValue)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("created")
    stringAdapter.toJson(writer, value_.created)
    writer.endObject()
  }

  /**
   * 38 is the exact length of the name string, so the builder never has to grow.
   */
  override fun toString(): String = "GeneratedJsonAdapter(ApiContributeLog)".buildString(38)

  private inline fun String.buildString(expectedLength: Int): String =
      StringBuilder(expectedLength).append(this).toString()
}
