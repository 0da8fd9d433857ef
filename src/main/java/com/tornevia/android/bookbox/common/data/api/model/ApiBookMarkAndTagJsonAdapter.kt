/*
 * Converts ApiBookMarkAndTag to and from a JSON object with the keys mark and tag. This adapter
 * only walks the keys and builds the result. Decoding the mark is delegated to an adapter taken
 * from Moshi, and so is the tag list, which uses a parameterized List of ApiCommonTag type.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiBookMarkAndTagJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiBookMarkAndTag>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mark", "tag")

  private val nullableApiBookMarkAdapter: JsonAdapter<ApiBookMark?> =
      moshi.adapter(ApiBookMark::class.java, emptySet(), "mark")

  /**
   * The JSON key is tag, but the Kotlin property is tags. The last argument here names the
   * property, while options and toJson use the JSON key.
   */
  private val nullableListOfApiCommonTagAdapter: JsonAdapter<List<ApiCommonTag>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiCommonTag::class.java),
      emptySet(), "tags")

  /**
   * Capacity 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiBookMarkAndTag").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiBookMarkAndTag {
    var mark: ApiBookMark? = null
    var tags: List<ApiCommonTag>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mark = nullableApiBookMarkAdapter.fromJson(reader)
        // The whole tag array is decoded in one call. A JSON null or a missing key leaves tags
        // null rather than empty.
        1 -> tags = nullableListOfApiCommonTagAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiBookMarkAndTag(
        mark = mark,
        tags = tags
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiBookMarkAndTag?) {
    // Throws on a null value; nullSafe is the way to write a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mark")
    nullableApiBookMarkAdapter.toJson(writer, value_.mark)
    writer.name("tag")
    nullableListOfApiCommonTagAdapter.toJson(writer, value_.tags)
    writer.endObject()
  }
}
