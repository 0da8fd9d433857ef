/*
 * Converts the url and pc_mode JSON object to and from ApiParseNeedDomResponse, and both
 * properties are mandatory. Reading rejects an explicit null for either key as soon as it appears.
 * It rejects a missing key only after the whole object has been consumed.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiParseNeedDomResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiParseNeedDomResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "pc_mode")

  private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  private val pcModeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "pcMode")

  override fun fromJson(reader: JsonReader): ApiParseNeedDomResponse {
    var url: String? = null
    var pcMode: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A url that is present but null throws immediately, and the error names both the Kotlin
          // property and the wire key.
          url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        1 -> {
          pcMode = pcModeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pcMode", "pc_mode", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These elvis checks run only after endObject, so a missing key is reported once the object is
    // fully read. For input {"url": "x"}, this throws for pcMode with wire name pc_mode.
    return ApiParseNeedDomResponse(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        pcMode = pcMode ?: throw Util.missingProperty("pcMode", "pc_mode", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiParseNeedDomResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    writer.name("pc_mode")
    pcModeAdapter.toJson(writer, value_.pcMode)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ApiParseNeedDomResponse").append(')')
    }
}
