/*
 * Declares Retrofit suspend calls for movie and TV search, detail, image and season endpoints.
 * Unlike CommonApi, each call returns its raw model instead of an ApiResponse wrapper. Kotlin
 * default arguments fill language with "zh", include_adult with false, and the append and
 * image-language lists. That lets Kotlin callers leave these out while Retrofit still sends them
 * as query parameters.
 */
package com.tornevia.android.bookbox.common.data.api

import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbImageResponse
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbMovie
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbPaginatedItems
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbTv
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbTvSeason

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TmdbApi {

    /**
     * Only query and page are required, so searchMovie("x", 1) sends query=x, page=1,
     * include_adult=false and language=zh.
     */
    @GET("search/movie")
    suspend fun searchMovie(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("include_adult") includeAdult: Boolean = false,
        @Query("language") language: String = "zh"
    ): ApiTmdbPaginatedItems<ApiTmdbMovie>

    @GET("search/tv")
    suspend fun searchTv(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("include_adult") includeAdult: Boolean = false,
        @Query("language") language: String = "zh"
    ): ApiTmdbPaginatedItems<ApiTmdbTv>

    /**
     * append_to_response defaults to "credits", which asks for credits in the same response as the
     * movie detail.
     */
    @GET("movie/{id}")
    suspend fun getMovieDetail(
        @Path("id") id: String,
        @Query("append_to_response") appendToResponse: String = "credits",
        @Query("language") language: String = "zh"
    ): ApiTmdbMovie

    /**
     * include_image_language is one comma-separated string, sent literally as zh,en,null.
     */
    @GET("movie/{id}/images")
    suspend fun getMovieImages(
        @Path("id") id: String,
        @Query("include_image_language") includeImageLanguage: String = "zh,en,null",
        @Query("language") language: String = "zh"
    ): ApiTmdbImageResponse

    /**
     * The default append_to_response is "season,credits", one comma-joined value rather than two
     * parameters.
     */
    @GET("tv/{id}")
    suspend fun getTvDetail(
        @Path("id") id: String,
        @Query("append_to_response") appendToResponse: String = "season,credits",
        @Query("language") language: String = "zh"
    ): ApiTmdbTv

    @GET("tv/{id}/images")
    suspend fun getTvImages(
        @Path("id") id: String,
        @Query("include_image_language") includeImageLanguage: String = "zh,en,null",
        @Query("language") language: String = "zh"
    ): ApiTmdbImageResponse

    /**
     * tid is the show id as a String and sid the season number as an Int, so
     * getTvSeasonDetail("100", 2) requests tv/100/season/2.
     */
    @GET("tv/{tid}/season/{sid}")
    suspend fun getTvSeasonDetail(
        @Path("tid") tvId: String,
        @Path("sid") seasonNumber: Int,
        @Query("language") language: String = "zh"
    ): ApiTmdbTvSeason
}
