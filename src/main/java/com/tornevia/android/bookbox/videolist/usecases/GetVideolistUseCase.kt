/*
 * Suspends while the repository's getVideolist loads one list by id and returns it; it differs
 * from RequestVideolistUseCase only in calling get rather than request.
 */
package com.tornevia.android.bookbox.videolist.usecases

import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class GetVideolistUseCase @Inject constructor(private val repository: VideolistRepository){
    suspend operator fun invoke(id: Long): Videolist {
        return repository.getVideolist(id)
    }
}
