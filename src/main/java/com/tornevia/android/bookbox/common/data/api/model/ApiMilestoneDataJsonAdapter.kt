/*
 * Converts ApiMilestoneData to and from JSON with Moshi's streaming reader and writer. The
 * constructor asks Moshi for one delegate adapter per value type, and both directions reuse them:
 * fromJson matches each key against a name table and passes the value to that delegate, while
 * toJson writes all fourteen keys in a fixed order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiMilestoneDataJsonAdapter(moshi: Moshi) : JsonAdapter<ApiMilestoneData>() {
  /**
   * Positions here are the indexes selectName returns, so the when branches in fromJson depend on
   * this exact order; inserting a key shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "item_type",
      "platform", "country", "cover", "title", "rating", "completed_count", "platform_rating",
      "date_at", "genre", "tag", "year")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * Shared by the four Int properties: resourceType, itemType, rating and completedCount.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "resourceType")

  /**
   * Shared by all six String properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "platform")

  private val nullableListOfApiGenreAdapter: JsonAdapter<List<ApiGenre>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiGenre::class.java), emptySet(),
      "genre")

  private val nullableListOfApiCommonTagAdapter: JsonAdapter<List<ApiCommonTag>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiCommonTag::class.java),
      emptySet(), "tags")

  private val nullableListOfApiMilestoneYearAdapter: JsonAdapter<List<ApiMilestoneYear>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiMilestoneYear::class.java),
      emptySet(), "year")

  /**
   * The capacity 38 is the exact length of the result: 21 characters for the prefix, 16 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApiMilestoneData").append(')') }

  /**
   * Every local starts null and stays null if its key never appears; a repeated key overwrites, so
   * the last value wins. Delegate failures propagate uncaught.
   */
  override fun fromJson(reader: JsonReader): ApiMilestoneData {
    var id: Long? = null
    var resourceType: Int? = null
    var itemType: Int? = null
    var platform: String? = null
    var country: String? = null
    var cover: String? = null
    var title: String? = null
    var rating: Int? = null
    var completedCount: Int? = null
    var platformRating: String? = null
    var dateAt: String? = null
    var genre: List<ApiGenre>? = null
    var tags: List<ApiCommonTag>? = null
    var year: List<ApiMilestoneYear>? = null
    // Called directly, the input must start with a JSON object; beginObject throws otherwise.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> resourceType = nullableIntAdapter.fromJson(reader)
        2 -> itemType = nullableIntAdapter.fromJson(reader)
        3 -> platform = nullableStringAdapter.fromJson(reader)
        4 -> country = nullableStringAdapter.fromJson(reader)
        5 -> cover = nullableStringAdapter.fromJson(reader)
        6 -> title = nullableStringAdapter.fromJson(reader)
        7 -> rating = nullableIntAdapter.fromJson(reader)
        8 -> completedCount = nullableIntAdapter.fromJson(reader)
        9 -> platformRating = nullableStringAdapter.fromJson(reader)
        10 -> dateAt = nullableStringAdapter.fromJson(reader)
        11 -> genre = nullableListOfApiGenreAdapter.fromJson(reader)
        12 -> tags = nullableListOfApiCommonTagAdapter.fromJson(reader)
        13 -> year = nullableListOfApiMilestoneYearAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName left the unknown name unconsumed, so skipName above drops it and this
          // discards its value, nested objects and arrays included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiMilestoneData(
        id = id,
        resourceType = resourceType,
        itemType = itemType,
        platform = platform,
        country = country,
        cover = cover,
        title = title,
        rating = rating,
        completedCount = completedCount,
        platformRating = platformRating,
        dateAt = dateAt,
        genre = genre,
        tags = tags,
        year = year
    )
  }

  /**
   * Writes every key for every value; a null property still goes to its delegate, and whether it
   * appears as null or is omitted depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ApiMilestoneData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.resourceType)
    writer.name("item_type")
    nullableIntAdapter.toJson(writer, value_.itemType)
    writer.name("platform")
    nullableStringAdapter.toJson(writer, value_.platform)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("cover")
    nullableStringAdapter.toJson(writer, value_.cover)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("rating")
    nullableIntAdapter.toJson(writer, value_.rating)
    writer.name("completed_count")
    nullableIntAdapter.toJson(writer, value_.completedCount)
    writer.name("platform_rating")
    nullableStringAdapter.toJson(writer, value_.platformRating)
    writer.name("date_at")
    nullableStringAdapter.toJson(writer, value_.dateAt)
    writer.name("genre")
    nullableListOfApiGenreAdapter.toJson(writer, value_.genre)
    // The tags property goes out under the key "tag", the same name fromJson reads, so a write
    // followed by a read round-trips.
    writer.name("tag")
    nullableListOfApiCommonTagAdapter.toJson(writer, value_.tags)
    writer.name("year")
    nullableListOfApiMilestoneYearAdapter.toJson(writer, value_.year)
    writer.endObject()
  }
}
