/*
 * Reads and writes ApiIso639 as a JSON object with the keys iso_639_1 and name. Both go through
 * the same nullable string adapter, so a JSON null becomes a Kotlin null. Unknown keys are skipped
 * on read.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiIso639JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiIso639>() {
  private val options: Options = Options.of("iso_639_1", "name")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "iso")

  /**
   * An absent key leaves its field null, and a repeated key keeps its last value. A JSON null
   * where the object should be makes beginObject throw instead of returning null.
   */
  override fun fromJson(reader: JsonReader): ApiIso639 {
    reader.beginObject()
    var iso: String? = null
    var name: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> iso = this.stringAdapter.fromJson(reader)
        1 -> name = this.stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiIso639(
        iso = iso,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiIso639?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iso_639_1")
    this.stringAdapter.toJson(writer, value.iso)
    writer.name("name")
    this.stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  /**
   * A capacity of 31 fits the text exactly: 21 + 9 + 1 characters.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ApiIso639").append(')') }
}
