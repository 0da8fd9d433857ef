/*
 * Removes the given ids from the recent list of either books or videos, choosing the repository
 * call by resource type.
 */
package com.tornevia.android.bookbox.monthlysummarize.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class ClearRecentUseCase @Inject constructor(private val repository: CommonRepository) {
    /**
     * The whole id list goes to a single repository call.
     */
    suspend operator fun invoke(type: ResourceType, id: List<Long>) {
        when(type) {
            ResourceType.BOOK -> repository.clearRecentBook(id)
            ResourceType.VIDEO -> repository.clearRecentVideo(id)
            else -> {}
        }
    }
}
