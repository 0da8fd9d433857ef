/*
 * Converts ApiAppInfo to and from a JSON object with the keys version, content, download and
 * created. Reading walks the object one key at a time and looks each name up in a prepared options
 * table. Each value is then handed to one shared nullable-string adapter. Writing always emits all
 * four keys in a fixed order, writing null values as JSON null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiAppInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAppInfo>() {
  /**
   * The position of each name here is the number matched by the when in fromJson, so reordering
   * these names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version", "content", "download",
      "created")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "version")

  /**
   * Capacity 32 is the exact length: 21 for the prefix, 10 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ApiAppInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiAppInfo {
    // A key absent from the input leaves its variable at null, so a missing key and an explicit
    // JSON null give the same result.
    var version: String? = null
    var content: String? = null
    var download: String? = null
    var created: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> version = nullableStringAdapter.fromJson(reader)
        1 -> content = nullableStringAdapter.fromJson(reader)
        2 -> download = nullableStringAdapter.fromJson(reader)
        3 -> created = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Reached when selectName returns -1, meaning the name matched no option. The name and
          // its value are both skipped, so unknown keys are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiAppInfo(
        version = version,
        content = content,
        download = download,
        created = created
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiAppInfo?) {
    // A null value is rejected here instead of being written as JSON null. Callers that need null
    // output go through nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("download")
    nullableStringAdapter.toJson(writer, value_.download)
    writer.name("created")
    nullableStringAdapter.toJson(writer, value_.created)
    writer.endObject()
  }
}
