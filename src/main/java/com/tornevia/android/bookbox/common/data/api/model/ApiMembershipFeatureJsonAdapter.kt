/*
 * Reads and writes ApiMembershipFeature as a JSON object with the string keys name, base and vip,
 * all handled by one nullable string adapter. On read, keys may come in any order. On write, they
 * always come out as name, base, vip.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiMembershipFeatureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiMembershipFeature>() {
  private val options: Options = Options.of("name", "base", "vip")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Starting each field at null means a feature object missing base, for example, yields base =
   * null rather than failing. A repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): ApiMembershipFeature {
    reader.beginObject()
    var name: String? = null
    var base: String? = null
    var vip: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = this.stringAdapter.fromJson(reader)
        1 -> base = this.stringAdapter.fromJson(reader)
        2 -> vip = this.stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiMembershipFeature(
        name = name,
        base = base,
        vip = vip
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiMembershipFeature?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.stringAdapter.toJson(writer, value.name)
    writer.name("base")
    this.stringAdapter.toJson(writer, value.base)
    writer.name("vip")
    this.stringAdapter.toJson(writer, value.vip)
    writer.endObject()
  }

  /**
   * A capacity of 42 covers 21 + 20 + 1 characters exactly.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiMembershipFeature").append(')') }
}
