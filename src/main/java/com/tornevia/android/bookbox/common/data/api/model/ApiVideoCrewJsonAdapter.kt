/*
 * Reads and writes ApiVideoCrew as a JSON object, mapping the snake_case keys crossref_id,
 * works_count, official_url and type_desc to their camelCase properties. Four nullable adapters,
 * for Long, String, Int and ApiCelebrityReview, are looked up from Moshi once and shared across
 * fields of the same type. fromJson gathers values into locals while walking the object and
 * constructs the data class after endObject, so missing keys leave null and unknown keys are
 * skipped. toJson emits all twelve keys in declaration order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiVideoCrewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiVideoCrew>() {
  /**
   * A name's position here is the index selectName returns; works_count, for example, gives 5.
   * Reordering this list without changing the when branches in fromJson would put values into the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "crossref_id", "name",
      "avatar", "intro", "works_count", "official_url", "type", "type_desc", "role", "sort",
      "review")

  /**
   * Long::class.javaObjectType is the boxed java.lang.Long, so the adapter can yield null; it
   * serves both id and crossrefId.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Boxed Integer adapter shared by worksCount, type and sort.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "worksCount")

  /**
   * Delegates the nested review object to whatever adapter Moshi supplies for ApiCelebrityReview.
   */
  private val nullableApiCelebrityReviewAdapter: JsonAdapter<ApiCelebrityReview?> =
      moshi.adapter(ApiCelebrityReview::class.java, emptySet(), "review")

  override fun fromJson(reader: JsonReader): ApiVideoCrew {
    var id: Long? = null
    var crossrefId: Long? = null
    var name: String? = null
    var avatar: String? = null
    var intro: String? = null
    var worksCount: Int? = null
    var officialUrl: String? = null
    var type: Int? = null
    var typeDesc: String? = null
    var role: String? = null
    var sort: Int? = null
    var review: ApiCelebrityReview? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key keeps its last value, since each branch simply reassigns the local.
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> crossrefId = nullableLongAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> avatar = nullableStringAdapter.fromJson(reader)
        4 -> intro = nullableStringAdapter.fromJson(reader)
        5 -> worksCount = nullableIntAdapter.fromJson(reader)
        6 -> officialUrl = nullableStringAdapter.fromJson(reader)
        7 -> type = nullableIntAdapter.fromJson(reader)
        8 -> typeDesc = nullableStringAdapter.fromJson(reader)
        9 -> role = nullableStringAdapter.fromJson(reader)
        10 -> sort = nullableIntAdapter.fromJson(reader)
        11 -> review = nullableApiCelebrityReviewAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Built only after endObject, so a key that appears last in the input is still included.
    return ApiVideoCrew(
        id = id,
        crossrefId = crossrefId,
        name = name,
        avatar = avatar,
        intro = intro,
        worksCount = worksCount,
        officialUrl = officialUrl,
        type = type,
        typeDesc = typeDesc,
        role = role,
        sort = sort,
        review = review
    )
  }


  override fun toJson(writer: JsonWriter, value_: ApiVideoCrew?) {
    // Null fields are fine; only a null whole object is refused here.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("crossref_id")
    nullableLongAdapter.toJson(writer, value_.crossrefId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("intro")
    nullableStringAdapter.toJson(writer, value_.intro)
    writer.name("works_count")
    nullableIntAdapter.toJson(writer, value_.worksCount)
    writer.name("official_url")
    nullableStringAdapter.toJson(writer, value_.officialUrl)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("type_desc")
    nullableStringAdapter.toJson(writer, value_.typeDesc)
    writer.name("role")
    nullableStringAdapter.toJson(writer, value_.role)
    writer.name("sort")
    nullableIntAdapter.toJson(writer, value_.sort)
    writer.name("review")
    nullableApiCelebrityReviewAdapter.toJson(writer, value_.review)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ApiVideoCrew").append(')') }
}
