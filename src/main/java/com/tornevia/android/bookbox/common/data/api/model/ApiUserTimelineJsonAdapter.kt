/*
 * Converts ApiUserTimeline to and from a JSON object with keys book and video, each using its own
 * list adapter built from the Moshi instance. fromJson leaves a field null when its key is absent.
 * toJson writes both keys, book first.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiUserTimelineJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiUserTimeline>() {
  /**
   * The positions here are the indices matched in fromJson: book is 0 and video is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("book", "video")

  private val nullableListOfApiBookAdapter: JsonAdapter<List<ApiBook>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiBook::class.java), emptySet(),
      "book")

  private val nullableListOfApiVideoAdapter: JsonAdapter<List<ApiVideo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiVideo::class.java), emptySet(),
      "video")

  public override fun fromJson(reader: JsonReader): ApiUserTimeline {
    reader.beginObject()
    var book: List<ApiBook>? = null
    var video: List<ApiVideo>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> book = nullableListOfApiBookAdapter.fromJson(reader)
        1 -> video = nullableListOfApiVideoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiUserTimeline(book = book, video = video)
  }

  public override fun toJson(writer: JsonWriter, `value_`: ApiUserTimeline?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("book")
    nullableListOfApiBookAdapter.toJson(writer, value_.book)
    writer.name("video")
    nullableListOfApiVideoAdapter.toJson(writer, value_.video)
    writer.endObject()
  }

  /**
   * 37 is the exact output length: 21 for the prefix, 15 for the class name and 1 for the bracket.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ApiUserTimeline").append(')') }
}
