/*
 * Converts RenameBookshelfBody to and from a JSON object with keys id and name. fromJson fills
 * nullable locals as keys arrive and skips unknown ones. It constructs the body only after
 * endObject, so a null value or a missing key each throws. toJson writes id, then name.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RenameBookshelfBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RenameBookshelfBody>() {
  /**
   * Index 0 maps to id and 1 to name in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String {
      // Capacity 41 equals 21 prefix characters, 19 for RenameBookshelfBody and 1 for the closing
      // parenthesis.
      val result = StringBuilder(41)
      result.append("GeneratedJsonAdapter(").append("RenameBookshelfBody").append(')')
      return result.toString()
  }

  override fun fromJson(reader: JsonReader): RenameBookshelfBody {
    var id: Long? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A fractional or out-of-range number fails inside the Long adapter, before the null
          // check is reached.
          id = this.longAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          name = this.stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key present with null has already thrown above, so missingProperty here means the key
    // never appeared in the object.
    return RenameBookshelfBody(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RenameBookshelfBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.longAdapter.toJson(writer, value_.id)
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
