/*
 * Converts ApiStatusTimeline to and from a JSON object with Moshi. fromJson matches each key
 * against options and hands its value to a shared nullable Long, Int or String adapter, while
 * toJson writes all five keys in fixed order. Keys absent from the input leave their property
 * null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiStatusTimelineJsonAdapter(moshi: Moshi) : JsonAdapter<ApiStatusTimeline>() {
 
  /**
   * Branch numbers in fromJson follow this order, 0 for "id" through 4 for "created"; reordering
   * the list without the branches routes values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "resource_id",
      "status", "created")
 
  /**
   * One Long adapter serves id, uid and resource_id; the last argument only names the property in
   * error messages.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")
 
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")
 
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "created")
 
  /**
   * Capacity 39 is the exact result length: 21 for "GeneratedJsonAdapter(", 17 for the class name
   * and 1 for ")".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiStatusTimeline").append(')')
    }
 
  override fun fromJson(reader: JsonReader): ApiStatusTimeline {
    reader.beginObject()
    var id: Long? = null
    var uid: Long? = null
    var resourceId: Long? = null
    var status: Int? = null
    var created: String? = null
    // A key seen twice keeps its last value, since each branch just reassigns.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = nullableLongAdapter.fromJson(reader)
        }
        1 -> {
          // uid
          uid = nullableLongAdapter.fromJson(reader)
        }
        2 -> {
          // resource_id
          resourceId = nullableLongAdapter.fromJson(reader)
        }
        3 -> {
          // status
          status = nullableIntAdapter.fromJson(reader)
        }
        4 -> {
          // created
          created = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also steps over a whole nested object or array, so unknown fields of any
          // shape are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiStatusTimeline(
        id = id,
        uid = uid,
        resourceId = resourceId,
        status = status,
        created = created
    )
  }
 
  override fun toJson(writer: JsonWriter, value: ApiStatusTimeline?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("uid")
    nullableLongAdapter.toJson(writer, value.uid)
    writer.name("resource_id")
    nullableLongAdapter.toJson(writer, value.resourceId)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value.status)
    writer.name("created")
    nullableStringAdapter.toJson(writer, value.created)
    writer.endObject()
  }
}
