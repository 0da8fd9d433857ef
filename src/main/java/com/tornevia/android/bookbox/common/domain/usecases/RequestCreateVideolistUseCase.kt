/*
 * Asks the repository to create a videolist, stores the result as a one-element user videolist
 * list with needReset false, then returns the created videolist; isPublic defaults to false.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class RequestCreateVideolistUseCase @Inject constructor(
    private val repository: VideolistRepository
) {
    suspend operator fun invoke(
        title: String,
        intro: String,
        isPublic: Boolean = false
    ) : Videolist {
        return repository
            .requestCreateVideolist(title, intro, isPublic)
            .also {
                // The created videolist is wrapped in listOf.
                repository.storeUserVideolistList(listOf(it), needReset = false)
            }
    }
}
