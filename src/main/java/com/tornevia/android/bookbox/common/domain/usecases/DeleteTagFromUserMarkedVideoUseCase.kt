/*
 * Deletes the user's tags on marked videos through VideoRepository: requestDeleteTagsFromUser and
 * then deleteTagsFromUser get the same list. An exception in the first skips the second.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class DeleteTagFromUserMarkedVideoUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    suspend operator fun invoke(tags: List<String>) {
        repository.requestDeleteTagsFromUser(tags)
        repository.deleteTagsFromUser(tags)
    }
}
