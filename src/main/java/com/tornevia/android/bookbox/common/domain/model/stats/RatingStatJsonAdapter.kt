/*
 * Converts RatingStat to and from a JSON object with keys rating and count, sharing one Int
 * adapter for both. fromJson reads keys in any order, skips unknown ones and checks for presence
 * only after endObject. toJson rejects a null value and writes rating, then count.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RatingStatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RatingStat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rating", "count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "rating")

  /**
   * An empty object {} passes through the loop untouched. It then fails on rating, the first
   * missingProperty check, before count is examined.
   */
  public override fun fromJson(reader: JsonReader): RatingStat {
    var rating: Int? = null
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating",
            reader)
        1 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RatingStat(
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
        count = count ?: throw Util.missingProperty("count", "count", reader)
    )
  }

  /**
   * Null is refused rather than written as JSON null; callers who need that must wrap this adapter
   * with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: RatingStat?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating")
    intAdapter.toJson(writer, value.rating)
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("RatingStat").append(')') }
}
