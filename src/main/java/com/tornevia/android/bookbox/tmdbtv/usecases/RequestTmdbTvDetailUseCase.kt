/*
 * Loads a TMDB show and turns each of its seasons into a UiTvSeason for display. After fetching
 * the show, it asks for stored pairings of all its season ids in one call. Each season then takes
 * the local id, avatar, title and mark from its matching pairing, or falls back to TMDB fields
 * with lejiId 0 and no mark. The seasons are returned beside the show, highest season number
 * first.
 */
package com.tornevia.android.bookbox.tmdbtv.usecases

import com.tornevia.android.bookbox.common.domain.model.tmdb.TmdbTv
import com.tornevia.android.bookbox.common.domain.repositories.TmdbRepository
import com.tornevia.android.bookbox.tmdbtv.UiTvSeason
import javax.inject.Inject

class RequestTmdbTvDetailUseCase @Inject constructor(
    private val repository: TmdbRepository,
) {
    suspend operator fun invoke(id: String): Pair<TmdbTv, List<UiTvSeason>> {
        val tmdbTv = repository.requestTmdbTvDetail(id)
        val tmdbTvPairs = repository.requestPairTmdbTv(
            tvId = tmdbTv.id.toString(),
            seasonIds = tmdbTv.seasons.map { it.id.toString() }
        )
        val list = mutableListOf<UiTvSeason>()
        // Matching compares tmdbSeason with the season id as strings. find keeps the first match,
        // so any later duplicate pairings are ignored.
        tmdbTv.seasons.forEach { season ->
            tmdbTvPairs.find { it.tmdbSeason == season.id.toString() }.let {
                if (it != null) {
                    // marked is true whenever a mark exists. Without a mark, the description falls
                    // back to "" and the rating to 0f.
                    list += UiTvSeason(
                        id = season.id,
                        lejiId = it.lejiId,
                        avatar = it.avatar,
                        title = it.title,
                        caption = season.overview,
                        seasonNumber = season.seasonNumber,
                        sourceName = "乐记",
                        marked = it.mark != null,
                        markedDesc = it.mark?.statusAndTime ?: "",
                        markedRating = it.mark?.validRating ?: 0f,
                    )
                } else {
                    // An unpaired season keeps TMDB's poster and title, with lejiId 0L.
                    list += UiTvSeason(
                        id = season.id,
                        lejiId = 0L,
                        avatar = season.posterPath,
                        title = season.title,
                        caption = season.overview,
                        seasonNumber = season.seasonNumber,
                        sourceName = "TMDB",
                        marked = false,
                        markedDesc = "",
                        markedRating = 0f
                    )
                }
            }
        }
        // Sorts descending by seasonNumber, so seasons 1, 3, 2 become 3, 2, 1. Lists with zero or
        // one entry are left as they are.
        if (list.size > 1) {
            list.sortByDescending {
                it.seasonNumber
            }
        }
        return tmdbTv to list
    }
}
