/*
 * Reads and writes ApiBookMarkWithTag as a two-key JSON object. It hands the "mark" value to
 * Moshi's ApiBookMark adapter and the "tag" array to a List<ApiCommonTag> adapter built from the
 * element adapter, both looked up once at construction. Unknown keys are skipped.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JSON adapter for [ApiBookMarkWithTag].
 */
class ApiBookMarkWithTagJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBookMarkWithTag>() {

  /**
   * Index 0 fills mark and index 1 fills tags; the key is the singular "tag", whereas
   * ApiBookJsonAdapter carries the same list type under "book_tags".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mark", "tag")

  private val nullableApiBookMarkAdapter: JsonAdapter<ApiBookMark?> =
      moshi.adapter<ApiBookMark?>(ApiBookMark::class.java, emptySet(), "mark")

  private val nullableApiCommonTagListAdapter: JsonAdapter<List<ApiCommonTag>?> =
      moshi.adapter<List<ApiCommonTag>?>(Types.newParameterizedType(List::class.java,
      ApiCommonTag::class.java), emptySet(), "tags")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): ApiBookMarkWithTag {
    var mark: ApiBookMark? = null
    var tags: List<ApiCommonTag>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mark = nullableApiBookMarkAdapter.fromJson(reader)
        1 -> tags = nullableApiCommonTagListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiBookMarkWithTag(
        mark = mark,
        tags = tags
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiBookMarkWithTag?) {
    if (value == null) {
      // A null wrapper object is refused here; only a nullSafe() wrapper lets it through as JSON
      // null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mark")
    nullableApiBookMarkAdapter.toJson(writer, value.mark)
    writer.name("tag")
    nullableApiCommonTagListAdapter.toJson(writer, value.tags)
    writer.endObject()
  }

  /**
   * 40 is the exact length: 21 for "GeneratedJsonAdapter(", 18 for "ApiBookMarkWithTag", 1 for
   * ")".
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("ApiBookMarkWithTag").append(')')
  }
}
