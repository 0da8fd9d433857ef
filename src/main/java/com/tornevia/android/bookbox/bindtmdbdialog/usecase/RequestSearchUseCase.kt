/*
 * Runs a paginated search through TmdbRepository, choosing the movie or TV search by video type,
 * and turns each found item into a UiSimpleResource while passing the repository's pagination
 * through unchanged.
 */
package com.tornevia.android.bookbox.bindtmdbdialog.usecase

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.TmdbRepository
import com.tornevia.android.bookbox.common.presentation.model.UiSimpleResource
import javax.inject.Inject

class RequestSearchUseCase @Inject constructor(
    private val repository: TmdbRepository
) {

    suspend operator fun invoke(type: VideoType, query: String, page: Int): PaginatedItems<UiSimpleResource> {
        // Only MOVIE uses the movie search; every other VideoType value falls through to the TV
        // search.
        val result = when (type) {
            VideoType.MOVIE -> repository.requestTmdbSearchMovie(query, page)
            else -> repository.requestTmdbSearchTv(query, page)
        }
        return PaginatedItems(
            items = result.items.map { UiSimpleResource(it.id, it.avatar, it.title, it.caption) },
            pagination = result.pagination
        )
    }

}
