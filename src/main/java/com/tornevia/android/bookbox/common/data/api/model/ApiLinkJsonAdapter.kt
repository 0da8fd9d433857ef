/*
 * Maps ApiLink to and from a JSON object whose keys match its property names, name and url. A
 * single nullable string adapter handles both fields. fromJson dispatches on the options index,
 * and toJson writes the keys in that same order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiLinkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiLink>() {
  private val options: Options = Options.of("name", "url")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): ApiLink {
    reader.beginObject()
    var name: String? = null
    var url: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = this.stringAdapter.fromJson(reader)
        1 -> url = this.stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiLink(
        name = name,
        url = url
    )
  }

  /**
   * Both keys are always handed to the writer. Whether a null name or url actually appears in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ApiLink?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.stringAdapter.toJson(writer, value.name)
    writer.name("url")
    this.stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  /**
   * A capacity of 29 matches the length of the text: 21 + 7 + 1.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("ApiLink").append(')') }
}
