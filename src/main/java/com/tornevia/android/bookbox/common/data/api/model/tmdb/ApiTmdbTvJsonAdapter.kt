/*
 * Converts one TV show object between JSON and ApiTmdbTv. Construction asks the given Moshi
 * instance for one adapter per distinct value type, and each scalar adapter is shared by every key
 * of that type. fromJson walks the object once, routes each recognised key to its adapter and
 * collects the values in locals. It then builds the show in a single constructor call. toJson does
 * the reverse, writing all nineteen keys in the order they are declared in the options list.
 */
package com.tornevia.android.bookbox.common.data.api.model.tmdb

import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.tornevia.android.bookbox.common.data.api.model.ApiIso3166
import com.tornevia.android.bookbox.common.data.api.model.ApiIso639
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiTmdbTvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiTmdbTv>() {
  /**
   * selectName returns a name's index in this list, so "id" is 0, "vote_average" is 12 and
   * "seasons" is 18. The when branches in fromJson are keyed by these numbers, so inserting or
   * reordering a name here shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "backdrop_path", "original_language", "original_name", "overview", "poster_path",
      "first_air_date", "name", "languages", "number_of_seasons", "number_of_episodes", "genres",
      "vote_average", "spoken_languages", "production_countries", "episode_run_time", "homepage",
      "credits", "seasons")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * This one adapter serves seven keys: backdrop_path, original_language, original_name, overview,
   * poster_path, first_air_date, name and homepage. The field name passed last only labels lookup
   * errors.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "backdropPath")

  /**
   * The element type has to be wrapped with Types.newParameterizedType because a plain class
   * cannot carry the List<String> type argument.
   */
  private val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(
    Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "languages")

  /**
   * Shared by "number_of_seasons" and "number_of_episodes". javaObjectType asks for
   * java.lang.Integer so the adapter's values can be null.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "seasonCount")

  private val genreListAdapter: JsonAdapter<List<ApiGenre>?> = moshi.adapter(
    Types.newParameterizedType(List::class.java, ApiGenre::class.java), emptySet(), "genre")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "voteAverage")

  private val spokenLanguageListAdapter: JsonAdapter<List<ApiIso639>?> = moshi.adapter(
    Types.newParameterizedType(List::class.java, ApiIso639::class.java), emptySet(),
    "spokenLanguages")

  private val countryListAdapter: JsonAdapter<List<ApiIso3166>?> = moshi.adapter(
    Types.newParameterizedType(List::class.java, ApiIso3166::class.java), emptySet(),
    "productionCountries")

  /**
   * The boxed java.lang.Integer is used because a primitive int cannot be a type argument of a
   * parameterized List type.
   */
  private val intListAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
    Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "episodeRunTime")

  /**
   * Nested objects such as credits and each season are delegated whole to whatever adapter Moshi
   * resolves for their class.
   */
  private val creditsAdapter: JsonAdapter<ApiTmdbCredits?> = moshi.adapter(
    ApiTmdbCredits::class.java, emptySet(), "credits")

  private val seasonListAdapter: JsonAdapter<List<ApiTmdbTvSeason>?> = moshi.adapter(
    Types.newParameterizedType(List::class.java, ApiTmdbTvSeason::class.java), emptySet(), "seasons")

  override fun fromJson(reader: JsonReader): ApiTmdbTv? {
    // Every local starts as null, so a key missing from the input leaves its property null in the
    // result.
    var id: Long? = null
    var backdropPath: String? = null
    var originalLanguage: String? = null
    var originalTitle: String? = null
    var overview: String? = null
    var posterPath: String? = null
    var releaseDate: String? = null
    var title: String? = null
    var languages: List<String>? = null
    var seasonCount: Int? = null
    var numberOfEpisodes: Int? = null
    var genre: List<ApiGenre>? = null
    var voteAverage: Float? = null
    var spokenLanguages: List<ApiIso639>? = null
    var productionCountries: List<ApiIso3166>? = null
    var episodeRunTime: List<Int>? = null
    var homepage: String? = null
    var credits: ApiTmdbCredits? = null
    var seasons: List<ApiTmdbTvSeason>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped with both name and value, which keeps the reader positioned on
      // the next key. A key that appears twice overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = longAdapter.fromJson(reader)
        1 -> backdropPath = stringAdapter.fromJson(reader)
        2 -> originalLanguage = stringAdapter.fromJson(reader)
        3 -> originalTitle = stringAdapter.fromJson(reader)
        4 -> overview = stringAdapter.fromJson(reader)
        5 -> posterPath = stringAdapter.fromJson(reader)
        6 -> releaseDate = stringAdapter.fromJson(reader)
        7 -> title = stringAdapter.fromJson(reader)
        8 -> languages = stringListAdapter.fromJson(reader)
        9 -> seasonCount = intAdapter.fromJson(reader)
        10 -> numberOfEpisodes = intAdapter.fromJson(reader)
        11 -> genre = genreListAdapter.fromJson(reader)
        12 -> voteAverage = floatAdapter.fromJson(reader)
        13 -> spokenLanguages = spokenLanguageListAdapter.fromJson(reader)
        14 -> productionCountries = countryListAdapter.fromJson(reader)
        15 -> episodeRunTime = intListAdapter.fromJson(reader)
        16 -> homepage = stringAdapter.fromJson(reader)
        17 -> credits = creditsAdapter.fromJson(reader)
        18 -> seasons = seasonListAdapter.fromJson(reader)
      }
    }
    // endObject must come after the loop has drained every key; it consumes the closing brace so
    // the caller's reader continues after this object.
    reader.endObject()
    // The show is always constructed once the object closes, so an empty object "{}" yields an
    // ApiTmdbTv with all nineteen fields null.
    return ApiTmdbTv(
      id = id,
      backdropPath = backdropPath,
      originalLanguage = originalLanguage,
      originalTitle = originalTitle,
      overview = overview,
      posterPath = posterPath,
      releaseDate = releaseDate,
      title = title,
      languages = languages,
      seasonCount = seasonCount,
      numberOfEpisodes = numberOfEpisodes,
      genre = genre,
      voteAverage = voteAverage,
      spokenLanguages = spokenLanguages,
      productionCountries = productionCountries,
      episodeRunTime = episodeRunTime,
      homepage = homepage,
      credits = credits,
      seasons = seasons
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiTmdbTv?) {
    // Only a null show is refused here; null properties of a non-null show are still passed to
    // their adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys written here are the same strings as in the options list, so output from toJson can
    // be read back by fromJson.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("backdrop_path")
    stringAdapter.toJson(writer, value_.backdropPath)
    writer.name("original_language")
    stringAdapter.toJson(writer, value_.originalLanguage)
    writer.name("original_name")
    stringAdapter.toJson(writer, value_.originalTitle)
    writer.name("overview")
    stringAdapter.toJson(writer, value_.overview)
    writer.name("poster_path")
    stringAdapter.toJson(writer, value_.posterPath)
    writer.name("first_air_date")
    stringAdapter.toJson(writer, value_.releaseDate)
    writer.name("name")
    stringAdapter.toJson(writer, value_.title)
    writer.name("languages")
    stringListAdapter.toJson(writer, value_.languages)
    writer.name("number_of_seasons")
    intAdapter.toJson(writer, value_.seasonCount)
    writer.name("number_of_episodes")
    intAdapter.toJson(writer, value_.numberOfEpisodes)
    writer.name("genres")
    genreListAdapter.toJson(writer, value_.genre)
    writer.name("vote_average")
    floatAdapter.toJson(writer, value_.voteAverage)
    writer.name("spoken_languages")
    spokenLanguageListAdapter.toJson(writer, value_.spokenLanguages)
    writer.name("production_countries")
    countryListAdapter.toJson(writer, value_.productionCountries)
    writer.name("episode_run_time")
    intListAdapter.toJson(writer, value_.episodeRunTime)
    writer.name("homepage")
    stringAdapter.toJson(writer, value_.homepage)
    writer.name("credits")
    creditsAdapter.toJson(writer, value_.credits)
    writer.name("seasons")
    seasonListAdapter.toJson(writer, value_.seasons)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApiTmdbTv)"
}
