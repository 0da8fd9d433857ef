/*
 * Fetches the detail of one season of a TV entry from the TMDB repository and returns it
 * unchanged.
 */
package com.tornevia.android.bookbox.airdateEditor.usecases

import com.tornevia.android.bookbox.common.domain.model.tmdb.TmdbTvSeasonDetail
import com.tornevia.android.bookbox.common.domain.repositories.TmdbRepository
import javax.inject.Inject

class RequestTmdbTvSeasonDetailUseCase @Inject constructor(
    private val repository: TmdbRepository
){
    /**
     * The season number is passed through as given, and no range check is made here.
     */
    suspend operator fun invoke(tvId: String, seasonNumber: Int): TmdbTvSeasonDetail {
        return repository.requestTmdbTvSeasonDetail(tvId, seasonNumber)
    }
}
