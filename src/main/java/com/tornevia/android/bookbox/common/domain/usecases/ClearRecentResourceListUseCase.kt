/*
 * Clears the recent-resource list of one ResourceType by handing the type unchanged to
 * CommonRepository, with no checks or extra steps.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class ClearRecentResourceListUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(type: ResourceType) {
        repository.clearRecentResourceList(type)
    }
}
