/*
 * Converts a PublisherBooksBody to and from a JSON object with keys name, sort, status, page and
 * limit. One String adapter serves name and sort, and one Int adapter serves status, page and
 * limit. Reading puts each known key into a nullable local and skips unknown keys. It builds the
 * object only after the closing brace, so a JSON null or a missing key each ends in an exception.
 * Writing emits all five keys in a fixed order.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PublisherBooksBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PublisherBooksBody>() {
  /**
   * Key order here fixes the indexes selectName returns: name is 0 and limit is 4, matching the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "sort", "status", "page",
      "limit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * This one adapter also serves page and limit, since all three fields are Int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  override fun toString(): String {
      // Capacity 40 is the exact length of the result: 21 for the prefix, 18 for
      // PublisherBooksBody and 1 for the closing parenthesis.
      val result = StringBuilder(40)
      result.append("GeneratedJsonAdapter(").append("PublisherBooksBody").append(')')
      return result.toString()
  }

  override fun fromJson(reader: JsonReader): PublisherBooksBody {
    var name: String? = null
    var sort: String? = null
    var status: Int? = null
    var page: Int? = null
    var limit: Int? = null
    reader.beginObject()
    // Keys may arrive in any order; if a key appears twice, the later value overwrites the earlier
    // one.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          name = this.stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        1 -> {
          sort = this.stringAdapter.fromJson(reader)
          if (sort == null) {
            throw Util.unexpectedNull("sort", "sort", reader)
          }
        }
        2 -> {
          status = this.intAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        3 -> {
          page = this.intAdapter.fromJson(reader)
          if (page == null) {
            throw Util.unexpectedNull("page", "page", reader)
          }
        }
        4 -> {
          limit = this.intAdapter.fromJson(reader)
          if (limit == null) {
            throw Util.unexpectedNull("limit", "limit", reader)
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
    // These checks run only after the whole object is read. A key present with null has already
    // thrown unexpectedNull above, so reaching missingProperty means the key never appeared.
    return PublisherBooksBody(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        page = page ?: throw Util.missingProperty("page", "page", reader),
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PublisherBooksBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("sort")
    this.stringAdapter.toJson(writer, value_.sort)
    writer.name("status")
    this.intAdapter.toJson(writer, value_.status)
    writer.name("page")
    this.intAdapter.toJson(writer, value_.page)
    writer.name("limit")
    this.intAdapter.toJson(writer, value_.limit)
    writer.endObject()
  }
}
