/*
 * Reads and writes ResourceTypeAndIdBody as a JSON object keyed "type" and "id". fromJson matches
 * each key against a prepared options table. It hands each value to a String adapter or a
 * primitive Long adapter, both taken from the Moshi instance at construction, and builds the body
 * once the object closes. toJson always writes both keys in the same order.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResourceTypeAndIdBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ResourceTypeAndIdBody>() {
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("ResourceTypeAndIdBody").append(')')
  }

  /**
   * selectName returns the position in this table: 0 for "type", 1 for "id" and -1 for anything
   * else, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  public override fun fromJson(reader: JsonReader): ResourceTypeAndIdBody {
    var type: String? = null
    var id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws at once, and a repeated key overwrites the earlier value.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its local null, so {"type":"book"} fails here with a missing-property
    // error for id.
    return ResourceTypeAndIdBody(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ResourceTypeAndIdBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
