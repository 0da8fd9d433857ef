/*
 * Reads and writes AuthorBooksBody as JSON through Moshi, mapping the Kotlin property authorId to
 * the JSON key id. fromJson collects each field into a nullable local while scanning keys, then
 * requires all three once the object ends. toJson writes id, page and limit in that order. The
 * Long and Int adapters come from the Moshi instance given to the constructor.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AuthorBooksBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorBooksBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "page", "limit")

  /**
   * The last argument names the property in the error Moshi raises if no adapter can be found for
   * the type.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "authorId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AuthorBooksBody").append(')') }

  public override fun fromJson(reader: JsonReader): AuthorBooksBody {
    var authorId: Long? = null
    var page: Int? = null
    var limit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any key throws at once, and the error names both authorId and
        // the JSON key id.
        0 -> authorId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorId", "id",
            reader)
        1 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
            reader)
        2 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared, such as limit in {"id":5,"page":1}, makes construction fail here.
    return AuthorBooksBody(
        authorId = authorId ?: throw Util.missingProperty("authorId", "id", reader),
        page = page ?: throw Util.missingProperty("page", "page", reader),
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AuthorBooksBody?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.authorId)
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.endObject()
  }
}
