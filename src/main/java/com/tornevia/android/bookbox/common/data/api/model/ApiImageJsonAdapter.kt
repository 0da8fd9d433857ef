/*
 * Converts ApiImage to and from a JSON object with four keys, using one adapter per value type
 * built once from the Moshi instance, so height and width share the Int adapter. fromJson starts
 * every field as null and assigns each matched key, so missing keys stay null and unknown ones are
 * skipped. toJson writes all four keys in a fixed order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiImageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiImage>() {
  /**
   * Each name's position in this list is the index that selectName returns: file_path 0, height 1,
   * width 2, aspect_ratio 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("file_path", "height", "width",
      "aspect_ratio")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "filePath")

  /**
   * The boxed Integer type lets the adapter yield null instead of requiring a number.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "height")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "aspectRatio")

  public override fun fromJson(reader: JsonReader): ApiImage {
    reader.beginObject()
    var filePath: String? = null
    var height: Int? = null
    var width: Int? = null
    var aspectRatio: Float? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> filePath = nullableStringAdapter.fromJson(reader)
        1 -> height = nullableIntAdapter.fromJson(reader)
        2 -> width = nullableIntAdapter.fromJson(reader)
        3 -> aspectRatio = nullableFloatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiImage(
        filePath = filePath,
        height = height,
        width = width,
        aspectRatio = aspectRatio
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: ApiImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("file_path")
    nullableStringAdapter.toJson(writer, value_.filePath)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value_.width)
    writer.name("aspect_ratio")
    nullableFloatAdapter.toJson(writer, value_.aspectRatio)
    writer.endObject()
  }

  /**
   * The capacity of 30 is 21 prefix characters plus 8 for the class name plus 1 for the bracket.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ApiImage").append(')') }
}
