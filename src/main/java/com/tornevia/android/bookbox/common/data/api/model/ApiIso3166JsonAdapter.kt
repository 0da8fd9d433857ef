/*
 * Converts ApiIso3166 to and from a JSON object keyed iso_3166_1 and name, using one nullable
 * string adapter for both fields. Reading matches keys against a fixed options table, and writing
 * emits the same two keys in the same order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiIso3166JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiIso3166>() {
  /**
   * The when branches in fromJson rely on this index order: 0 is iso_3166_1 and 1 is name.
   */
  private val options: Options = Options.of("iso_3166_1", "name")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "iso")

  override fun fromJson(reader: JsonReader): ApiIso3166 {
    reader.beginObject()
    var iso: String? = null
    var name: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> iso = this.stringAdapter.fromJson(reader)
        1 -> name = this.stringAdapter.fromJson(reader)
        -1 -> {
          // selectName leaves an unmatched key unread, so both its name and its value must be
          // skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiIso3166(
        iso = iso,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiIso3166?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iso_3166_1")
    this.stringAdapter.toJson(writer, value.iso)
    writer.name("name")
    this.stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ApiIso3166").append(')') }
}
