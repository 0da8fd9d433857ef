/*
 * Maps ApiCelebrityReview to and from a JSON object through Moshi, using three adapters for Long,
 * Int and String values that are obtained once in the constructor. fromJson walks the object's
 * keys, routes each matched key by its options index to the right adapter, skips unknown keys, and
 * builds the review after the closing brace. toJson emits all six keys in the same order as the
 * options table, with celebrityId under celebrity_id.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiCelebrityReviewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiCelebrityReview>() {
  /**
   * The index order here drives the when in fromJson: celebrity_id is 1 and goes to the Long
   * adapter, while rating is 2 and goes to the Int adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "celebrity_id", "rating",
      "review", "created", "modify")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "rating")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "review")

  public override fun toString(): String = "GeneratedJsonAdapter(ApiCelebrityReview)"

  public override fun fromJson(reader: JsonReader): ApiCelebrityReview {
    // Fields start null, so a key absent from the input keeps its property null, and a repeated
    // key keeps the last value read.
    var id: Long? = null
    var celebrityId: Long? = null
    var rating: Int? = null
    var review: String? = null
    var created: String? = null
    var modify: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader)
        1 -> celebrityId = longAdapter.fromJson(reader)
        // rating must be a JSON integer that fits in Int. A value such as 4.5 makes the adapter
        // throw, and the whole read fails.
        2 -> rating = intAdapter.fromJson(reader)
        3 -> review = stringAdapter.fromJson(reader)
        4 -> created = stringAdapter.fromJson(reader)
        5 -> modify = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiCelebrityReview(
        id = id,
        celebrityId = celebrityId,
        rating = rating,
        review = review,
        created = created,
        modify = modify
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiCelebrityReview?) {
    // A null review is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("celebrity_id")
    longAdapter.toJson(writer, value_.celebrityId)
    writer.name("rating")
    intAdapter.toJson(writer, value_.rating)
    writer.name("review")
    stringAdapter.toJson(writer, value_.review)
    writer.name("created")
    stringAdapter.toJson(writer, value_.created)
    writer.name("modify")
    stringAdapter.toJson(writer, value_.modify)
    writer.endObject()
  }
}
