/*
 * Converts UpRecommendCommentBody to and from a JSON object with the keys id, up and type. Each
 * value goes through a Long, Boolean or String adapter that is fetched once from Moshi when the
 * adapter is built. fromJson collects values into nullable locals while it walks the object, and
 * builds the body only after the object closes. toJson writes the three keys in a fixed order.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpRecommendCommentBodyJsonAdapter(moshi: Moshi) :
  JsonAdapter<UpRecommendCommentBody>() {
  /**
   * Key order fixes the indexes selectName returns: 0 for id, 1 for up, 2 for type. The when
   * branches below rely on these indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "up", "type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "up")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * 44 is the exact length of the text: 21 characters of prefix, 22 of the class name and one
   * parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UpRecommendCommentBody").append(')') }

  public override fun fromJson(reader: JsonReader): UpRecommendCommentBody {
    var id: Long? = null
    var up: Boolean? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> up = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("up", "up", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input leaves its local null and fails here through missingProperty.
    // If a key repeats, the last value read is kept.
    return UpRecommendCommentBody(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        up = up ?: throw Util.missingProperty("up", "up", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpRecommendCommentBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("up")
    booleanAdapter.toJson(writer, value_.up)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
