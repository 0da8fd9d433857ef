/*
 * Maps a two-field JSON object, id and dom, to and from ChapterResetBody. Reading skips any other
 * names and fails if either field is null or absent.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ChapterResetBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChapterResetBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "dom")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dom")

  override fun fromJson(reader: JsonReader): ChapterResetBody {
    var id: Long? = null
    var dom: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 reads id and 1 reads dom, following the order of the options table; a repeated
      // name overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> dom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dom", "dom", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object such as {"id":5} reaches this point with dom still null, so it throws for dom.
    return ChapterResetBody(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        dom = dom ?: throw Util.missingProperty("dom", "dom", reader)
    )
  }

  /**
   * Always writes id before dom; a null argument throws rather than writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ChapterResetBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("dom")
    stringAdapter.toJson(writer, value_.dom)
    writer.endObject()
  }

  /**
   * 38 is the label's exact length: 21 + 16 + 1.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ChapterResetBody").append(')') }}
