/*
 * Reads and writes ApiCelebrity as a JSON object with Moshi, using one shared string adapter for
 * all four nullable properties. fromJson maps keys by their options index, ignores unknown keys
 * and leaves absent ones null. toJson writes the four keys in a fixed order, with officialUrl
 * under official_url.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiCelebrityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiCelebrity>() {
  /**
   * The indices follow this order, from name at 0 to official_url at 3. Reordering it without
   * changing the when branches would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "avatar", "intro",
      "official_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun toString(): String = "GeneratedJsonAdapter(ApiCelebrity)"

  public override fun fromJson(reader: JsonReader): ApiCelebrity {
    var name: String? = null
    var avatar: String? = null
    var intro: String? = null
    var officialUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only the exact key official_url fills officialUrl. A key spelled officialUrl counts as
      // unknown and is skipped.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader)
        1 -> avatar = stringAdapter.fromJson(reader)
        2 -> intro = stringAdapter.fromJson(reader)
        3 -> officialUrl = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiCelebrity(
        name = name,
        avatar = avatar,
        intro = intro,
        officialUrl = officialUrl
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiCelebrity?) {
    // Writing a null object throws, so callers that need to write null must use the nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("intro")
    stringAdapter.toJson(writer, value_.intro)
    writer.name("official_url")
    stringAdapter.toJson(writer, value_.officialUrl)
    writer.endObject()
  }
}
