/*
 * Converts a season JSON object to and from ApiTmdbTvSeason using Moshi's streaming reader and
 * writer. At construction it takes five delegate adapters from the supplied Moshi instance, and
 * both directions route every field through them. fromJson matches each key against a prebuilt
 * options table and dispatches on the matched index. toJson writes all nine keys in a fixed order.
 * Two JSON keys differ from the property names: "name" fills title and "air_date" fills
 * releaseDate.
 */
package com.tornevia.android.bookbox.common.data.api.model.tmdb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiTmdbTvSeasonJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTmdbTvSeason>() {
  /**
   * The position of each name here is the index that selectName returns, and the when branches in
   * fromJson depend on that order. For example, "air_date" is at index 4 and so lands in
   * releaseDate. Inserting or reordering a name without renumbering those branches would send
   * values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "overview",
      "poster_path", "air_date", "vote_average", "season_number", "episode_count", "episodes")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "voteAverage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "seasonNumber")

  private val episodesAdapter: JsonAdapter<List<ApiTmdbTvEpisode>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiTmdbTvEpisode::class.java),
      emptySet(), "episodes")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ApiTmdbTvSeason").append(')') }

  /**
   * Every field starts as null and stays null if its key is absent, because no field is required
   * or checked. An empty object therefore yields a season whose fields are all null. If a key
   * appears twice, the later value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): ApiTmdbTvSeason {
    var id: Long? = null
    var title: String? = null
    var overview: String? = null
    var posterPath: String? = null
    var releaseDate: String? = null
    var voteAverage: Float? = null
    var seasonNumber: Int? = null
    var episodeCount: Int? = null
    var episodes: List<ApiTmdbTvEpisode>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader)
        1 -> title = stringAdapter.fromJson(reader)
        2 -> overview = stringAdapter.fromJson(reader)
        3 -> posterPath = stringAdapter.fromJson(reader)
        4 -> releaseDate = stringAdapter.fromJson(reader)
        5 -> voteAverage = floatAdapter.fromJson(reader)
        6 -> seasonNumber = intAdapter.fromJson(reader)
        7 -> episodeCount = intAdapter.fromJson(reader)
        8 -> episodes = episodesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiTmdbTvSeason(
        id = id,
        title = title,
        overview = overview,
        posterPath = posterPath,
        releaseDate = releaseDate,
        voteAverage = voteAverage,
        seasonNumber = seasonNumber,
        episodeCount = episodeCount,
        episodes = episodes
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiTmdbTvSeason?) {
    if (value_ == null) {
      // A null season is rejected rather than written as JSON null. Callers that need null support
      // get it by wrapping this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.title)
    writer.name("overview")
    stringAdapter.toJson(writer, value_.overview)
    writer.name("poster_path")
    stringAdapter.toJson(writer, value_.posterPath)
    writer.name("air_date")
    stringAdapter.toJson(writer, value_.releaseDate)
    writer.name("vote_average")
    floatAdapter.toJson(writer, value_.voteAverage)
    writer.name("season_number")
    intAdapter.toJson(writer, value_.seasonNumber)
    writer.name("episode_count")
    intAdapter.toJson(writer, value_.episodeCount)
    writer.name("episodes")
    episodesAdapter.toJson(writer, value_.episodes)
    writer.endObject()
  }
}
