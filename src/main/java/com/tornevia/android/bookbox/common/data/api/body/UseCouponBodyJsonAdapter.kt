/*
 * Converts UseCouponBody to and from a JSON object holding a string code and an integer level,
 * using one adapter per field taken from Moshi at construction. Both keys are required when
 * reading, unknown keys are skipped, and writing emits code and then level.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UseCouponBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UseCouponBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "level")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "level")

  /**
   * 35 is the exact length: 21 characters of prefix, 13 of the class name and one parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UseCouponBody").append(')') }

  public override fun fromJson(reader: JsonReader): UseCouponBody {
    var code: String? = null
    var level: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UseCouponBody(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        level = level ?: throw Util.missingProperty("level", "level", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UseCouponBody?) {
    // A null body is refused outright because this adapter always writes an object. Callers that
    // need a JSON null must use the nullSafe wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("level")
    intAdapter.toJson(writer, value_.level)
    writer.endObject()
  }
}
