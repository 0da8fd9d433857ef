/*
 * Removes the given ids from the recent-resource list of one ResourceType. It passes both
 * arguments unchanged to CommonRepository in a single call.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class DeleteRecentResourceUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(type: ResourceType, ids: List<Long>) {
        repository.deleteRecentResource(type, ids)
    }
}
