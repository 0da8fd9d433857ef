/*
 * Converts ApiUserResourceStat to and from a JSON object with the keys review, excerpt and
 * duration, using Moshi list adapters looked up once at construction. fromJson collects each field
 * into a local variable while walking the object and builds the data class only after endObject.
 * Because of that, input key order does not matter and absent keys stay null. toJson writes the
 * three keys in a fixed order through the same adapters.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ApiUserResourceStatJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiUserResourceStat>() {
  /**
   * selectName returns 0, 1 or 2 by position in this list, and the when branches in fromJson rely
   * on that order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("review", "excerpt", "duration")

  /**
   * Shared by review and excerpt, since both hold ApiDateCountStat lists.
   */
  private val nullableListOfApiDateCountStatAdapter:
      JsonAdapter<List<ApiDateCountStat>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiDateCountStat::class.java),
      emptySet(), "review")

  private val nullableListOfApiDurationStatAdapter:
      JsonAdapter<List<ApiDurationStat>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiDurationStat::class.java),
      emptySet(), "duration")

  override fun fromJson(reader: JsonReader): ApiUserResourceStat {
    var review: List<ApiDateCountStat>? = null
    var excerpt: List<ApiDateCountStat>? = null
    var duration: List<ApiDurationStat>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one because each branch just
      // reassigns the local.
      when (reader.selectName(options)) {
        0 -> review = nullableListOfApiDateCountStatAdapter.fromJson(reader)
        1 -> excerpt = nullableListOfApiDateCountStatAdapter.fromJson(reader)
        2 -> duration = nullableListOfApiDurationStatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiUserResourceStat(
        review = review,
        excerpt = excerpt,
        duration = duration
    )
  }


  override fun toJson(writer: JsonWriter, value_: ApiUserResourceStat?) {
    // Null fields are still accepted; only a null whole value is rejected.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("review")
    nullableListOfApiDateCountStatAdapter.toJson(writer, value_.review)
    writer.name("excerpt")
    nullableListOfApiDateCountStatAdapter.toJson(writer, value_.excerpt)
    writer.name("duration")
    nullableListOfApiDurationStatAdapter.toJson(writer, value_.duration)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApiUserResourceStat").append(')') }
}
