/*
 * Reads and writes ApiCommonSquareGroup as a JSON object via Moshi, mapping parent_id,
 * parent_title, parent_avatar and child_count onto camelCase properties. fromJson routes each
 * known key by its options index to a Long, String or Int adapter shared across fields, and skips
 * any other key. toJson writes the same four keys back in the same order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiCommonSquareGroupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiCommonSquareGroup>() {
  /**
   * A key's position in this list is the index selectName returns. Index 3, child_count, is read
   * as Int.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("parent_id", "parent_title",
      "parent_avatar", "child_count")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "parentId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "parentTitle")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "childCount")

  public override fun toString(): String = "GeneratedJsonAdapter(ApiCommonSquareGroup)"

  public override fun fromJson(reader: JsonReader): ApiCommonSquareGroup {
    var parentId: Long? = null
    var parentTitle: String? = null
    var parentAvatar: String? = null
    var childCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"parent_id": 7, "extra": [1,2], "child_count": 3} gives parentId 7 and
      // childCount 3. "extra" hits -1 and its whole array is skipped, while the missing title and
      // avatar stay null.
      when (reader.selectName(options)) {
        0 -> parentId = longAdapter.fromJson(reader)
        1 -> parentTitle = stringAdapter.fromJson(reader)
        2 -> parentAvatar = stringAdapter.fromJson(reader)
        3 -> childCount = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiCommonSquareGroup(
        parentId = parentId,
        parentTitle = parentTitle,
        parentAvatar = parentAvatar,
        childCount = childCount
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiCommonSquareGroup?) {
    // Passing null here throws, so a nullable group must go through nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parent_id")
    longAdapter.toJson(writer, value_.parentId)
    writer.name("parent_title")
    stringAdapter.toJson(writer, value_.parentTitle)
    writer.name("parent_avatar")
    stringAdapter.toJson(writer, value_.parentAvatar)
    writer.name("child_count")
    intAdapter.toJson(writer, value_.childCount)
    writer.endObject()
  }
}
