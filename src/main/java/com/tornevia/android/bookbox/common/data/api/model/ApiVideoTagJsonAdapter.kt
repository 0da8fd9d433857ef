/*
 * Converts ApiVideoTag to and from a JSON object with Moshi. fromJson walks the keys in any order,
 * matching each against options and decoding its value with a shared nullable Long, String or Int
 * adapter, while toJson emits all five keys in declaration order. Missing keys leave properties
 * null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiVideoTagJsonAdapter(moshi: Moshi) : JsonAdapter<ApiVideoTag>() {
 
  /**
   * selectName returns a key's position in this list, so 0 is "id" and 4 is "count"; the when
   * branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "video_id", "uid", "name",
      "count")
 
  /**
   * Shared by id, video_id and uid; the "id" argument is only the name Moshi reports in errors.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")
 
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")
 
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")
 
  /**
   * 33 fits the text exactly: 21 characters of "GeneratedJsonAdapter(", 11 of "ApiVideoTag" and 1
   * for ")".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ApiVideoTag").append(')')
    }
 
  override fun fromJson(reader: JsonReader): ApiVideoTag {
    reader.beginObject()
    var id: Long? = null
    var videoId: Long? = null
    var uid: Long? = null
    var name: String? = null
    var count: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = nullableLongAdapter.fromJson(reader)
        }
        1 -> {
          // video_id
          videoId = nullableLongAdapter.fromJson(reader)
        }
        2 -> {
          // uid
          uid = nullableLongAdapter.fromJson(reader)
        }
        3 -> {
          // name
          name = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          // count
          count = nullableIntAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiVideoTag(
        id = id,
        videoId = videoId,
        uid = uid,
        name = name,
        count = count
    )
  }
 
  override fun toJson(writer: JsonWriter, value: ApiVideoTag?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key name is written unconditionally, so whether null properties appear as explicit
    // null depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("video_id")
    nullableLongAdapter.toJson(writer, value.videoId)
    writer.name("uid")
    nullableLongAdapter.toJson(writer, value.uid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.endObject()
  }
}
