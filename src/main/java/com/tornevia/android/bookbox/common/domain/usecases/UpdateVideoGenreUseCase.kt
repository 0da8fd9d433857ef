/*
 * Applies a new genre list to one video, making the repository's request call before its update
 * call with the same arguments.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class UpdateVideoGenreUseCase @Inject constructor(private val repository: CommonRepository){
    suspend operator fun invoke(videoId: Long, genre: List<Genre>, videoType: VideoType){
        repository.requestUpdateVideoGenre(videoId, genre, videoType)
        // Skipped if the request call throws, since the exception leaves this function first.
        repository.updateVideoGenre(videoId, genre, videoType)
    }
}
