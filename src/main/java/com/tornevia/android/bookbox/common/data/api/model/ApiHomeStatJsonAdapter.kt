/*
 * Maps ApiHomeStat to and from a two-key JSON object. One nullable Int adapter from Moshi serves
 * both fields, and key positions in the name table drive fromJson.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiHomeStatJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiHomeStat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("completed", "totals")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "completed")

  override fun toString(): String = "GeneratedJsonAdapter(ApiHomeStat)"

  override fun fromJson(reader: JsonReader): ApiHomeStat {
    var completed: Int? = null
    var totals: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"totals":10,"completed":3} the keys arrive out of table order, yet each goes to its
      // own local, giving completed 3 and totals 10.
      when (reader.selectName(options)) {
        0 -> completed = nullableIntAdapter.fromJson(reader)
        1 -> totals = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject moves the reader past this object so that the caller can read whatever comes next.
    reader.endObject()
    return ApiHomeStat(
        completed = completed,
        totals = totals,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiHomeStat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("completed")
    nullableIntAdapter.toJson(writer, value_.completed)
    writer.name("totals")
    nullableIntAdapter.toJson(writer, value_.totals)
    writer.endObject()
  }
}
