/*
 * Reads and writes ApiContributor as JSON through Moshi's streaming API, adding an Int adapter for
 * contribution. fromJson collects each recognised key into a local, skips any other key, and
 * builds the contributor at the end. toJson emits all five keys in declaration order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class ApiContributorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiContributor>() {
  /**
   * Positions 0 to 4 here are the branch numbers that fromJson matches on, so the order must stay
   * in step with it.
   */
  private val options: Options = Options.of("id", "name", "avatar", "contribution",
        "created")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * The name, avatar and created fields all use this one adapter.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "contribution")

  /**
   * All properties are nullable, so absent keys and JSON nulls both become null without error. A
   * repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ApiContributor {
    var id: Long? = null
    var name: String? = null
    var avatar: String? = null
    var contribution: Int? = null
    var created: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> avatar = stringAdapter.fromJson(reader)
        3 -> contribution = integerAdapter.fromJson(reader)
        4 -> created = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiContributor(
        id = id,
        name = name,
        avatar = avatar,
        contribution = contribution,
        created = created
    )
  }

  /**
   * Null input throws instead of writing JSON null. Use nullSafe() when nulls must be written.
   */
  override fun toJson(writer: JsonWriter, value_: ApiContributor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("contribution")
    integerAdapter.toJson(writer, value_.contribution)
    writer.name("created")
    stringAdapter.toJson(writer, value_.created)
    writer.endObject()
  }

  /**
   * 36 matches the length of the name string.
   */
  override fun toString(): String = "GeneratedJsonAdapter(ApiContributor)".buildString(36)

  private inline fun String.buildString(expectedLength: Int): String =
      StringBuilder(expectedLength).append(this).toString()
}
