/*
 * Exposes the video excerpt square groups from the repository as a Flow, passing the repository's
 * stream straight through.
 */
package com.tornevia.android.bookbox.videoexcerptsquare.usecase

import com.tornevia.android.bookbox.common.domain.model.CommonSquareGroup
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetVideoExcerptSquareUseCase @Inject constructor(
    private val repository: VideoRepository
){
    /**
     * Each call returns the repository's Flow unchanged; nothing is cached or mapped here.
     */
    operator fun invoke(): Flow<List<CommonSquareGroup>> = repository.getVideoExcerptSquareList()
}
