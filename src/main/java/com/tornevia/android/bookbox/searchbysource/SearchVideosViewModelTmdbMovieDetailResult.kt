/*
 * Requests movie detail for a source video through the view model's use case, passing the video's
 * tmdb value and the currently checked collection ids.
 */
package com.tornevia.android.bookbox.searchbysource

import com.tornevia.android.bookbox.common.domain.model.ParseVideoLinkResult
import com.tornevia.android.bookbox.common.domain.model.SourceVideo

internal suspend fun SearchVideosViewModel.requestTmdbMovieDetailResult(
    item: SourceVideo
): ParseVideoLinkResult {
    return requestTmdbMovieDetailUseCase(
        item.tmdb,
        getCheckedCollectionIds()
    )
}
