/*
 * Converts one episode object between JSON and ApiTmdbTvEpisode using three adapters built once
 * per instance. A Long adapter handles "id", a String adapter is shared by "name", "air_date" and
 * "episode_type", and an Int adapter is shared by "season_number" and "episode_number". fromJson
 * gathers recognised keys into locals and builds the episode at the end, while toJson writes the
 * same six keys in the same order.
 */
package com.tornevia.android.bookbox.common.data.api.model.tmdb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiTmdbTvEpisodeJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTmdbTvEpisode>() {
  /**
   * Indices follow this order, so "air_date" selects 2 and "episode_number" selects 5. A new key
   * added here needs a matching branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
      "air_date", "season_number", "episode_type", "episode_number")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The last argument only names the field in lookup error messages, so this one adapter can still
   * serve both integer keys.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "seasonNumber")

  override fun fromJson(reader: JsonReader): ApiTmdbTvEpisode? {
    var id: Long? = null
    var name: String? = null
    var airDate: String? = null
    var seasonNumber: Int? = null
    var episodeType: String? = null
    var episodeNumber: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, and an absent key leaves its field
      // null.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = longAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> airDate = stringAdapter.fromJson(reader)
        3 -> seasonNumber = intAdapter.fromJson(reader)
        4 -> episodeType = stringAdapter.fromJson(reader)
        5 -> episodeNumber = intAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // An object is built even when no key matched, so "{}" yields an episode with every field null
    // rather than null.
    return ApiTmdbTvEpisode(
      id = id,
      name = name,
      airDate = airDate,
      seasonNumber = seasonNumber,
      episodeType = episodeType,
      episodeNumber = episodeNumber
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiTmdbTvEpisode?) {
    // Only a null episode is refused; null fields inside a non-null episode are passed to their
    // adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("air_date")
    stringAdapter.toJson(writer, value_.airDate)
    writer.name("season_number")
    intAdapter.toJson(writer, value_.seasonNumber)
    writer.name("episode_type")
    stringAdapter.toJson(writer, value_.episodeType)
    writer.name("episode_number")
    intAdapter.toJson(writer, value_.episodeNumber)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApiTmdbTvEpisode)"
}
