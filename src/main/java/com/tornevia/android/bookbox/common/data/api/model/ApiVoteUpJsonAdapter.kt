/*
 * Converts ApiVoteUp to and from a JSON object keyed id, up and up_count, using three boxed
 * adapters, one per field type. fromJson scans keys in any order into locals and constructs the
 * result after endObject; toJson rejects a null value and writes the three keys in fixed order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiVoteUpJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiVoteUp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "up", "up_count")

  /**
   * Long rather than Int, so an id such as 3000000000 that exceeds Int range still parses.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "up")

  /**
   * up_count uses the Int adapter; a count beyond Int range makes the read throw instead of
   * wrapping.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "upCount")

  public override fun toString(): String = "GeneratedJsonAdapter(ApiVoteUp)"

  public override fun fromJson(reader: JsonReader): ApiVoteUp {
    var id: Long? = null
    var up: Boolean? = null
    var upCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> up = nullableBooleanAdapter.fromJson(reader)
        2 -> upCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiVoteUp(
        id = id,
        up = up,
        upCount = upCount
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiVoteUp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("up")
    nullableBooleanAdapter.toJson(writer, value_.up)
    writer.name("up_count")
    nullableIntAdapter.toJson(writer, value_.upCount)
    writer.endObject()
  }
}
