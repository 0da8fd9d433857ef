/*
 * Pairs a numeric search source id with a display name, and keeps preset lists of the default
 * source and the two TMDB sources.
 */
package com.tornevia.android.bookbox.common.domain.model

data class SearchSource(
    val id: Int,
    val name: String,
) {

    companion object {
        const val TMDB_MOVIE = 2002
        const val TMDB_TV = 2003

        val defaultSource = listOf(
            SearchSource(1000, "豆瓣")
        )
        val tmdbSource = listOf(
            SearchSource(TMDB_MOVIE, "TMDB(电影)"),
            SearchSource(TMDB_TV, "TMDB(电视)")
        )
    }

    /**
     * These checks compare only the id, so any source with id TMDB_MOVIE counts as a movie search
     * whatever its name.
     */
    val isTmdbMovie get() = id == TMDB_MOVIE
    val isTmdbTv get() = id == TMDB_TV
}
