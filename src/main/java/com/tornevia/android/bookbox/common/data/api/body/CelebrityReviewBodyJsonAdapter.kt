/*
 * Reads and writes CelebrityReviewBody as a flat JSON object of four required fields, using one
 * shared int adapter for both type and rating.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CelebrityReviewBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CelebrityReviewBody>() {
  /**
   * Positions here are the branch indexes in fromJson; names outside this table are skipped when
   * read.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "rating", "review")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "review")

  override fun fromJson(reader: JsonReader): CelebrityReviewBody {
    var id: Long? = null
    var type: Int? = null
    var rating: Int? = null
    var review: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A null value throws at once, an absent field is caught after the loop, and a repeated name
      // keeps its last value.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating", reader)
        3 -> review = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("review", "review", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in the order id, type, rating, review, so the first absent field in that order is
    // the one reported.
    return CelebrityReviewBody(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
        review = review ?: throw Util.missingProperty("review", "review", reader)
    )
  }

  /**
   * Passing null throws; callers that need nullable values must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CelebrityReviewBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("rating")
    intAdapter.toJson(writer, value_.rating)
    writer.name("review")
    stringAdapter.toJson(writer, value_.review)
    writer.endObject()
  }

  /**
   * Capacity 41 matches the label's length: 21 prefix characters, 19 for the type name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CelebrityReviewBody").append(')') }}
