/*
 * Declares suspending calls to search, fetch details, discover, and fetch images and seasons of
 * movies and TV shows. Each method pairs a relative path, whose brace placeholders are filled by
 * the parameter annotated with the same name, with named query keys, and returns a parsed response
 * model. Search and discover calls take a page number and return paginated items.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbImageResponse
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbMovie
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbPaginatedItems
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbTv
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbTvSeason

interface SeasonApi {
    @q54("search/movie")
    suspend fun searchMovies(
        @on7("query") query: String,
        @on7("page") page: Int,
        @on7("include_adult") includeAdult: Boolean,
        @on7("language") language: String
    ): ApiTmdbPaginatedItems<ApiTmdbMovie>

    @q54("search/tv")
    suspend fun searchTvShows(
        @on7("query") query: String,
        @on7("page") page: Int,
        @on7("include_adult") includeAdult: Boolean,
        @on7("language") language: String
    ): ApiTmdbPaginatedItems<ApiTmdbTv>

    @q54("movie/{id}")
    suspend fun getMovieDetails(
        @f77("id") id: Long,
        @on7("append_to_response") appendToResponse: String,
        @on7("language") language: String
    ): ApiTmdbMovie

    @q54("tv/{id}")
    suspend fun getTvDetails(
        @f77("id") id: Long,
        @on7("append_to_response") appendToResponse: String,
        @on7("language") language: String
    ): ApiTmdbTv

    /**
     * The two date strings fill air_date.gte and air_date.lte, bounding the air date on both
     * sides; the caller decides how those strings are formatted.
     */
    @q54("discover/tv")
    suspend fun discoverTvShows(
        @on7("air_date.gte") startDate: String,
        @on7("air_date.lte") endDate: String,
        @on7("page") page: Int,
        @on7("include_adult") adult: Boolean,
        @on7("language") language: String
    ): ApiTmdbPaginatedItems<ApiTmdbTv>

    @q54("tv/{id}/images")
    suspend fun getTvImages(@f77("id") id: Long,
                            @on7("include_image_language") includeImageLanguage: String,
                            @on7("language") language: String
    ): ApiTmdbImageResponse

    @q54("movie/{id}/images")
    suspend fun getMovieImages(@f77("id") id: Long,
                               @on7("include_image_language") includeImageLanguage: String,
                               @on7("language") language: String
    ): ApiTmdbImageResponse

    /**
     * tvId fills {tid} and seasonNumber fills {sid}, so a season is addressed by its number within
     * the show, not by an id of its own.
     */
    @q54("tv/{tid}/season/{sid}")
    suspend fun getTvSeason(@f77("tid") tvId: Long,
                            @f77("sid") seasonNumber: Int,
                            @on7("language") language: String
    ): ApiTmdbTvSeason
}
