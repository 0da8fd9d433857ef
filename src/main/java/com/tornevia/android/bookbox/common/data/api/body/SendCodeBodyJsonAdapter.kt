/*
 * Reads and writes SendCodeBody as a JSON object with keys "passport" and "type". The property
 * codeType maps to the JSON key "type" in both fromJson and toJson. fromJson matches keys through
 * a prepared options table and reads values with a String adapter and a primitive Int adapter from
 * Moshi. It constructs the body once the object closes.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendCodeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SendCodeBody>() {
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("SendCodeBody").append(')')
  }

  /**
   * Index 1 is "type", the JSON name of codeType, so a key spelled "codeType" is unknown here and
   * gets skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("passport", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "passport")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "codeType")

  public override fun fromJson(reader: JsonReader): SendCodeBody {
    var passport: String? = null
    var codeType: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          passport = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("passport",
              "passport", reader)
        }
        1 -> {
          codeType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeType", "type",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys throw with both names, so {"passport":"p"} fails naming codeType and type.
    return SendCodeBody(
        passport = passport ?: throw Util.missingProperty("passport", "passport", reader),
        codeType = codeType ?: throw Util.missingProperty("codeType", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SendCodeBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("passport")
    stringAdapter.toJson(writer, value_.passport)
    writer.name("type")
    intAdapter.toJson(writer, value_.codeType)
    writer.endObject()
  }
}
