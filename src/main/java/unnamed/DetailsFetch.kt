/*
 * Loads TMDB details for one title and turns the nullable API response into a MovieDetails or
 * TvDetails model. invoke picks the branch from kind. Both branches request Chinese-language data
 * with credits appended, split the credits into cast and crew through a repository mapper, and
 * replace missing fields with empty strings, zeros, empty lists or fixed defaults. The TV branch
 * also builds a normalized season list, using show-level values as fallbacks.
 */
package unnamed

import java.util.regex.Pattern

class DetailsFetch(
    private val repository: TmdbRepository,
    private val id: Long,
    private val kind: Int,
) {

    /**
     * Returns Any because the two branches produce unrelated types, so callers must cast by the
     * kind they passed. Only 0 means movie; every other value loads as TV.
     */
    suspend operator fun invoke(): Any {
        return when (kind) {
            0 -> movie()
            else -> tv()
        }
    }

    private suspend fun movie(): MovieDetails {
        val data = repository.api.credits(
            movieId = id,
            appendToResponse = "credits",
            language = "zh",
        )

        val (cast, crew) = repository.dao.creditsMapper.toCastAndCrew(data.credits)

        // Image paths get different size prefixes: original for the backdrop, w780 for the poster.
        return MovieDetails(
            id = data.id?.toLong() ?: 0L,
            backdropUrl = ImageUrls.buildUrl(data.backdropPath, "https://www.themoviedb.org/t/p/original"),
            originalTitle = data.originalTitle ?: "",
            originalLanguage = data.originalLanguage ?: "",
            overview = data.overview ?: "",
            posterUrl = ImageUrls.buildUrl(data.posterPath, "https://www.themoviedb.org/t/p/w780"),
            releaseDate = DateParser.parse(data.releaseDate ?: ""),
            title = data.title ?: "",
            status = data.status ?: "",
            runtime = data.runtime ?: 0,
            genres = (data.genres ?: emptyList()).map { ApiMappers.toGenre(it) },
            spokenLanguages = (data.spokenLanguages ?: emptyList()).map { ModelMapper.languageFromIso(it) },
            productionCountries = (data.productionCountries ?: emptyList()).map { ModelMapper.countryFromIso(it) },
            tagline = data.tagline ?: "",
            cast = cast,
            crew = crew,
            voteAverage = data.voteAverage ?: 0.0f,
        )
    }

    private suspend fun tv(): TvDetails {
        // Seasons and credits are appended to the series response; data.seasons feeds the season
        // list below.
        val data = repository.api.season(
            seriesId = id,
            appendToResponse = "season,credits",
            language = "zh",
        )

        // A missing season number becomes 1, the same number given to the fallback season built
        // when the list is empty.
        fun seasonNormalizeNumber(number: Int?): Int {
            return number ?: 1
        }

        // With more than one season, generic season names ("第 N 季", "特别篇") get the show name in front;
        // other season names are used alone.
        fun seasonNormalizeName(show: String, seasonName: String?, seasonCount: Int): String {
            val base = seasonName ?: ""
            // seasonCount comes from numberOfSeasons, with 0 when it is missing, so a missing or
            // single-season count replaces each season name with the show name. Example: for show
            // "X" with 2 seasons, "第 1 季" becomes "X 第 1 季", while any other name stays as it is.
            return if (seasonCount > 1) {
                val patternA = Pattern.compile("^第\\s+\\d+\\s+季")
                val patternB = Pattern.compile("^特别篇")
                // matches() tests the whole string, and \s+ needs at least one space. So "第1季" or
                // "第 1 季 终章" do not match and are kept alone.
                if (patternA.matcher(base).matches() || patternB.matcher(base).matches()) {
                    StringUtils.concatThreeStrings(show, " ", base)
                } else {
                    base
                }
            } else {
                show
            }
        }

        fun seasonNormalizeOverview(defaultOv: String, ov: String?): String {
            val overview = ov ?: ""
            // An empty overview is treated like a missing one and takes the show overview.
            return if (overview.isEmpty()) defaultOv else overview
        }

        fun seasonNormalizePoster(defaultPoster: String, poster: String?): String {
            val url = ImageUrls.buildUrl(poster, "https://www.themoviedb.org/t/p/w780")
            // A season without a usable poster path gets the show poster instead.
            return if (url.isEmpty()) defaultPoster else url
        }

        fun seasonNormalizeAirDate(airDate: String?): String {
            return airDate ?: ""
        }

        fun seasonNormalizeEpisodeCount(count: Int?): Int {
            return count ?: 1
        }

        fun seasonNormalizeRating(rating: Float?): Float {
            return rating ?: 0.0f
        }

        val (cast, crew) = repository.tvDao.creditsMapper.toCastAndCrew(data.credits)

        val defaultName = data.name ?: ""
        val defaultOverview = data.overview ?: ""
        val defaultPoster = ImageUrls.buildUrl(data.posterPath, "https://www.themoviedb.org/t/p/w780") ?: ""
        val defaultAir = data.firstAirDate ?: ""
        // The two counts differ only when numberOfSeasons is missing: the model then reports 1
        // season, while name normalization sees 0 and uses the show name.
        val seasonsKind = data.numberOfSeasons ?: 1
        val seasonCount = data.numberOfSeasons ?: 0
        // Shows without season data get a single season built from the show itself.
        val seasonsList = if ((data.seasons ?: emptyList()).isEmpty()) {
            // The fallback season reuses the show's id, name, overview, poster and first air date,
            // and takes its episode count from numberOfEpisodes. voteAverage keeps the constructor
            // default.
            listOf(
                TmdbTvSeason(
                    id = data.id?.toLong() ?: 0L,
                    name = defaultName,
                    overview = defaultOverview,
                    posterUrl = defaultPoster,
                    airDate = DateParser.parse(defaultAir),
                    seasonNumber = 1,
                    episodeCount = data.numberOfEpisodes?.toInt() ?: 1,
                )
            )
        } else {
            (data.seasons ?: emptyList()).map { s ->
                TmdbTvSeason(
                    id = s.id?.toLong() ?: 0L,
                    name = seasonNormalizeName(defaultName, s.name, seasonCount),
                    overview = seasonNormalizeOverview(defaultOverview, s.overview),
                    posterUrl = seasonNormalizePoster(defaultPoster, s.posterPath),
                    airDate = DateParser.parse(seasonNormalizeAirDate(s.airDate)),
                    seasonNumber = seasonNormalizeNumber(s.seasonNumber),
                    episodeCount = seasonNormalizeEpisodeCount(s.episodeCount),
                    voteAverage = seasonNormalizeRating(s.voteAverage),
                )
            }
        }

        return TvDetails(
            id = data.id?.toLong() ?: 0L,
            backdropUrl = ImageUrls.buildUrl(data.backdropPath, "https://www.themoviedb.org/t/p/original"),
            originalName = data.originalName ?: "",
            originalLanguage = data.originalLanguage ?: "",
            overview = data.overview ?: "",
            posterUrl = defaultPoster,
            firstAirDate = DateParser.parse(data.firstAirDate ?: ""),
            name = data.name ?: "",
            episodeRunTime = data.episodeRunTime ?: emptyList(),
            numberOfSeasons = seasonsKind,
            originCountry = data.originCountry ?: emptyList(),
            genres = (data.genres ?: emptyList()).map { ApiMappers.toGenre(it) },
            spokenLanguages = (data.spokenLanguages ?: emptyList()).map { ModelMapper.languageFromIso(it) },
            productionCountries = (data.productionCountries ?: emptyList()).map { ModelMapper.countryFromIso(it) },
            status = data.status ?: "",
            seasons = seasonsList,
            cast = cast,
            crew = crew,
            voteAverage = data.voteAverage ?: 0.0f,
        )
    }
}
