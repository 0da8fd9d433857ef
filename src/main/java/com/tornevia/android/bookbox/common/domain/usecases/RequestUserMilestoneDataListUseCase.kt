/*
 * Forwards a request for the user's milestone data of one resource type to the common repository.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestUserMilestoneDataListUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    /**
     * full defaults to false, so callers that omit it get the non-full request.
     */
    suspend operator fun invoke(type: ResourceType, full: Boolean = false) = repository.requestUserMilestoneData(type, full)
}
