/*
 * Converts ApiCommonResource to and from a JSON object, matching keys by their position in a fixed
 * name table and writing all three keys in a set order. A Long adapter and a String adapter are
 * both fetched from the Moshi instance when this adapter is built, and the String adapter serves
 * both title and avatar.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiCommonResourceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiCommonResource>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "avatar")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun toString(): String = "GeneratedJsonAdapter(ApiCommonResource)"

  override fun fromJson(reader: JsonReader): ApiCommonResource {
    var id: Long? = null
    var title: String? = null
    var avatar: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the table index of the key, or -1 for a key it does not know; for
      // example {"id":5,"x":1} sets id to 5, skips x, and leaves title and avatar null.
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> avatar = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiCommonResource(
        id = id,
        title = title,
        avatar = avatar,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiCommonResource?) {
    if (value_ == null) {
      // A null top-level value is rejected here, so a caller has to wrap the adapter with
      // nullSafe() to write null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.endObject()
  }
}
