/*
 * Injectable use case that fetches the recent resource list for one ResourceType, passing the type
 * unchanged to the common repository, which does all the work.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class GetRecentResourceListUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    operator fun invoke(type: ResourceType) = repository.getRecentResourceList(type)
}
