/*
 * Reads and writes SearchResourceBySourceBody as a JSON object. The property siteId travels under
 * the key "site_id", while query and page keep their names, and both directions use that mapping.
 * fromJson matches keys through a prepared options table. It reads values with Long, String and
 * Int adapters fetched from Moshi at construction, and builds the body after the object closes.
 * toJson writes site_id, query and page in that order.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResourceBySourceBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResourceBySourceBody>() {
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("SearchResourceBySourceBody").append(')')
  }

  /**
   * Matching uses the JSON spelling, so a key "siteId" gets -1 and is skipped, and the body then
   * fails as missing site_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("site_id", "query", "page")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "siteId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "page")

  public override fun fromJson(reader: JsonReader): SearchResourceBySourceBody {
    var siteId: Long? = null
    var query: String? = null
    var page: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          siteId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId", "site_id",
              reader)
        }
        1 -> {
          query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
              reader)
        }
        2 -> {
          page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing key throws with both spellings, such as siteId and site_id, so the error names
    // the JSON key as well as the property.
    return SearchResourceBySourceBody(
        siteId = siteId ?: throw Util.missingProperty("siteId", "site_id", reader),
        query = query ?: throw Util.missingProperty("query", "query", reader),
        page = page ?: throw Util.missingProperty("page", "page", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: SearchResourceBySourceBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("site_id")
    longAdapter.toJson(writer, value_.siteId)
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.endObject()
  }
}
