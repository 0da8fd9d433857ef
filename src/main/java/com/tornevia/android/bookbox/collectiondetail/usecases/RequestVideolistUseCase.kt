/*
 * Use case that asks the video list repository for a single video list by id and returns it
 * unchanged.
 */
package com.tornevia.android.bookbox.collectiondetail.usecases

import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class RequestVideolistUseCase @Inject constructor(
    private val repository: VideolistRepository
) {

    suspend operator fun invoke(id: Long): Videolist {
        return repository.requestVideolist(id)
    }

}
