/*
 * Fetches one page of movie or TV results from the repository API and converts it into a
 * PagedResult of TmdbVideo. Both paths request adult content in language "zh" and fill in defaults
 * for missing pagination fields.
 */
package unnamed

import java.util.Locale

class TmdbPageLoader(
    // 0 loads movies, any other value loads TV shows.
    private val kind: Int,
    private val source: SeasonRepository,
    private val query: String,
    private val page: Int
) {
    suspend operator fun invoke(): PagedResult<TmdbVideo> = when (kind) {
        0 -> loadMovies()
        else -> loadTv()
    }

    private suspend fun loadMovies(): PagedResult<TmdbVideo> {
        val response = source.api.getMovies(query = query, page = page, includeAdult = true, language = "zh")
        val mapped = response.items
            ?.map { movie ->
                val id = movie.id ?: error("ApiTmdbMovie_id is null")
                TmdbVideo(
                    id,
                    0L,
                    ImageUrls.build(movie.posterPath, "https://www.themoviedb.org/t/p/w780"),
                    movie.title.orEmpty(),
                    movie.overview.orEmpty(),
                    0,
                    "TMDB",
                    "https://www.themoviedb.org/movie/$id",
                    SourceRating("TMDB", String.format(Locale.getDefault(), "%.1f", movie.voteAverage ?: 0f)),
                    null,
                    id,
                    -1,
                    VideoType.MOVIE
                )
            }
            .orEmpty()
        // Missing values become page 1, zero results and one total page.
        val pagination = PaginationInfo(
            page = response.page ?: 1,
            totalResults = response.totalResults ?: 0,
            totalPages = response.totalPages ?: 1
        )
        return PagedResult(mapped, pagination)
    }

    private suspend fun loadTv(): PagedResult<TmdbVideo> {
        val response = source.api.getTv(query = query, page = page, includeAdult = true, language = "zh")
        // TV items are converted with toTmdbShow, and a null item list gives an empty page.
        val mapped = response.items?.map { it.toTmdbShow() }.orEmpty()
        val pagination = PaginationInfo(
            page = response.page ?: 1,
            totalResults = response.totalResults ?: 0,
            totalPages = response.totalPages ?: 1
        )
        return PagedResult(mapped, pagination)
    }
}
