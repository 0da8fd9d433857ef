/*
 * Converts UpdateBookChaptersBody to and from a JSON object with an id number and a chapters array
 * of strings. It uses a Long adapter and a List<String> adapter, both obtained from Moshi once per
 * instance. Reading fills two nullable locals in whatever key order the input uses, and writing
 * emits id before chapters.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class UpdateBookChaptersBodyJsonAdapter(moshi: Moshi) :
  JsonAdapter<UpdateBookChaptersBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "chapters")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * The parameterized List<String> type lets Moshi choose an adapter by element type. An empty
   * JSON array is accepted and gives an empty list, while a JSON null is rejected below.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "chapters")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UpdateBookChaptersBody").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateBookChaptersBody {
    var id: Long? = null
    var chapters: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> chapters = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chapters",
            "chapters", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateBookChaptersBody(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        chapters = chapters ?: throw Util.missingProperty("chapters", "chapters", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateBookChaptersBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("chapters")
    listOfStringAdapter.toJson(writer, value_.chapters)
    writer.endObject()
  }
}
