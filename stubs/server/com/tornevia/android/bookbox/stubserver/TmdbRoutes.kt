/*
 * STAND-IN SERVER (stubs/server, test code): the TMDB endpoints of TmdbApi, answered by
 * StandInServer from its own in-memory catalogue (movies, shows and their images, which whoever
 * runs the server adds). Requests without a bearer token fail with 401 as TMDB does; errors use
 * TMDB's body {"success": false, "status_code": n, "status_message": text}.
 */
package com.tornevia.android.bookbox.stubserver

import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbImageResponse
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbMovie
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbPaginatedItems
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbTv
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbTvSeason
import com.tornevia.android.bookbox.stubserver.StandInServer.Companion.generic
import com.tornevia.android.bookbox.stubserver.StandInServer.Failure
import com.tornevia.android.bookbox.stubserver.StandInServer.Reply
import com.tornevia.android.bookbox.stubserver.StandInServer.Request

/**
 * Serves TMDB-style GET requests from in-memory maps that callers fill: details by id, a show's
 * season by number, images by kind and id, and title searches paged 20 at a time; each failure is
 * thrown as a Failure, which error turns into TMDB's JSON error body.
 */
class TmdbRoutes(private val server: StandInServer) {

    val movies = mutableMapOf<Long, ApiTmdbMovie>()
    val shows = mutableMapOf<Long, ApiTmdbTv>()
    val images = mutableMapOf<String, ApiTmdbImageResponse>()

    fun route(r: Request): Reply {
        r.uid ?: throw Failure(401, "Invalid API key: You must be granted a valid key.")
        if (r.method != "GET") throw Failure(405, "Invalid request method.")
        val parts = r.path.split('/')
        return when {
            r.path == "search/movie" -> search(r, movies.values.toList(), ApiTmdbMovie::class.java) { it.title + " " + it.originalTitle }
            r.path == "search/tv" -> search(r, shows.values.toList(), ApiTmdbTv::class.java) { it.title + " " + it.originalTitle }
            parts.size == 2 && parts[0] == "movie" -> Reply(ApiTmdbMovie::class.java, movies[id(parts[1])] ?: notFound())
            parts.size == 2 && parts[0] == "tv" -> Reply(ApiTmdbTv::class.java, shows[id(parts[1])] ?: notFound())
            // An id without images gets an empty image set here, while TMDB answers 404 for an
            // unknown id.
            parts.size == 3 && parts[2] == "images" ->
                Reply(ApiTmdbImageResponse::class.java, images["${parts[0]}/${id(parts[1])}"] ?: ApiTmdbImageResponse(emptyList(), emptyList(), emptyList()))
            parts.size == 4 && parts[0] == "tv" && parts[2] == "season" -> {
                val number = parts[3].toIntOrNull() ?: notFound()
                val season = shows[id(parts[1])]?.seasons?.firstOrNull { it.seasonNumber == number } ?: notFound()
                Reply(ApiTmdbTvSeason::class.java, season)
            }
            else -> notFound()
        }
    }

    private fun id(text: String): Long = text.toLongOrNull() ?: notFound()

    private fun notFound(): Nothing = throw Failure(404, "The resource you requested could not be found.")

    /** TMDB pages hold 20 results; the query matches titles, case-insensitively. */
    private fun <T : Any> search(r: Request, all: List<T>, type: Class<T>, title: (T) -> String): Reply {
        val query = r.string("query").trim()
        if (query.isEmpty()) throw Failure(422, "query must be provided")
        val page = r.query["page"]?.toIntOrNull() ?: 1
        val found = all.filter { title(it).contains(query, ignoreCase = true) }
        val from = ((page - 1) * PAGE_SIZE).coerceIn(0, found.size)
        return Reply(
            generic(ApiTmdbPaginatedItems::class.java, type),
            ApiTmdbPaginatedItems(found.subList(from, (from + PAGE_SIZE).coerceAtMost(found.size)),
                totalPages = (found.size + PAGE_SIZE - 1) / PAGE_SIZE, totalResults = found.size, page = page),
        )
    }

    fun error(e: Failure): String = server.moshi.adapter(Map::class.java).toJson(
        mapOf("success" to false, "status_code" to e.status, "status_message" to e.message)
    )

    companion object {
        const val PAGE_SIZE = 20
    }
}
