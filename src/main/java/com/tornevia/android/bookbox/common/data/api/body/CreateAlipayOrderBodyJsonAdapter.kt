/*
 * Reads and writes CreateAlipayOrderBody as a JSON object with the single integer member "level".
 * fromJson walks the object once, keeps the last "level" it sees and skips every other name.
 * toJson always writes exactly that one member.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Maps CreateAlipayOrderBody to an object with a required integer "level" (the adapter Moshi's
 * codegen makes for @JsonClass(generateAdapter = true); none was checked in).
 */
public class CreateAlipayOrderBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreateAlipayOrderBody>() {
  /**
   * selectName returns 0 for "level" and -1 for any other name, and the when below depends on that
   * index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("level")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "level")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CreateAlipayOrderBody").append(')') }

  public override fun fromJson(reader: JsonReader): CreateAlipayOrderBody {
    var level: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing level throws with the reader's path. For example, {} fails here, while {"level":
    // 2, "x": 1} gives level 2 with x skipped.
    return CreateAlipayOrderBody(
        level = level ?: throw Util.missingProperty("level", "level", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateAlipayOrderBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level")
    intAdapter.toJson(writer, value_.level)
    writer.endObject()
  }
}
