/*
 * Loads one page of results for currentQuery at pagingState.currentPage, dispatching on
 * currentSearchSource to TMDB movie, TMDB TV or id-based source search.
 */
package com.tornevia.android.bookbox.searchbysource

import com.tornevia.android.bookbox.common.domain.model.SourceVideo
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems

internal suspend fun SearchVideosViewModel.loadPageItems(): PaginatedItems<SourceVideo> {
    // Checks run in order, so a source passing the movie test never reaches the TV branch.
    return when {
        currentSearchSource.isTmdbMovie() -> {
            requestTmdbSearchMovie(currentQuery, pagingState.currentPage)
        }
        currentSearchSource.isTmdbTv() -> {
            requestTmdbSearchTv(currentQuery, pagingState.currentPage)
        }
        else -> {
            requestSearchVideos(currentSearchSource.id, currentQuery, pagingState.currentPage)
        }
    }
}
