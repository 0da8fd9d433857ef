/*
 * Converts ApiReadingTimeOperationResponse to and from a JSON object with record and mark keys. It
 * hands each nested object to the adapter Moshi supplies for its type and skips any other key.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiReadingTimeOperationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiReadingTimeOperationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("record", "mark")

  /**
   * Both nested adapters are fetched once at construction and reused for every call, so their
   * rules govern the contents of record and mark.
   */
  private val recordAdapter: JsonAdapter<ApiReadingTime?> =
      moshi.adapter(ApiReadingTime::class.java, emptySet(), "record")

  private val markAdapter: JsonAdapter<ApiBookMark?> = moshi.adapter(ApiBookMark::class.java,
      emptySet(), "mark")

  /**
   * Either key may be absent or come in either order; an absent one leaves that property null.
   */
  override fun fromJson(reader: JsonReader): ApiReadingTimeOperationResponse {
    var record: ApiReadingTime? = null
    var mark: ApiBookMark? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> record = recordAdapter.fromJson(reader)
        1 -> mark = markAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiReadingTimeOperationResponse(
        record = record,
        mark = mark
    )
  }

  /**
   * Refuses a null response outright, then writes record before mark.
   */
  override fun toJson(writer: JsonWriter, value: ApiReadingTimeOperationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("record")
    recordAdapter.toJson(writer, value.record)
    writer.name("mark")
    markAdapter.toJson(writer, value.mark)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApiReadingTimeOperationResponse)"
}
