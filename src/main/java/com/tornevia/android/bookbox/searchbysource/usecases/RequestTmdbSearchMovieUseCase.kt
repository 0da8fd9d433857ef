/*
 * Searches TMDB movies one page at a time and adds paired details to each hit. After the search,
 * the tmdb values of all items on the page go to requestPairTmdbMovie in a single call. Each item
 * whose tmdb value matches a returned pair is replaced by a copy that carries that pair's fields.
 * The page keeps its other fields and the order of its items.
 */
package com.tornevia.android.bookbox.searchbysource.usecases

import com.tornevia.android.bookbox.common.domain.model.SourceVideo
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.TmdbRepository
import javax.inject.Inject

class RequestTmdbSearchMovieUseCase @Inject constructor(
    private val repository: TmdbRepository
) {
    suspend operator fun invoke(
        query: String,
        page: Int
    ): PaginatedItems<SourceVideo> {
        val paginatedItems = repository.requestTmdbSearchMovie(query, page)
        // An empty page is returned at once, so no pairing request is made.
        if (paginatedItems.items.isEmpty())
            return paginatedItems
        val videos = paginatedItems.items.map { it.tmdb }
        val paired = repository.requestPairTmdbMovie(videos)
        // Items with a paired entry take over its details; others are kept as they are
        val result = arrayListOf<SourceVideo>()
        for (item in paginatedItems.items) {
            // Matching uses equal tmdb values, and only the first matching pair counts. With 3
            // items and 1 match, the result still has 3 items, and one of them is updated.
            paired.firstOrNull { it.tmdb == item.tmdb }?.let { pair ->
                result.add(
                    item.copy(
                        lejiId = pair.lejiId,
                        avatar = pair.avatar,
                        title = pair.title,
                        caption = pair.caption,
                        sourceName = pair.sourceName,
                        sourceUrl = pair.sourceUrl,
                        mark = pair.mark
                    )
                )
            } ?: kotlin.run {
                result.add(item)
            }
        }
        return paginatedItems.copy(items = result)
    }

}
