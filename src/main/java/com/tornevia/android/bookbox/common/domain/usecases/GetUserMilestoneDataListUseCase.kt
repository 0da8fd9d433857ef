/*
 * Injectable use case that returns the user's milestone data list directly from the common
 * repository, with no arguments.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class GetUserMilestoneDataListUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    operator fun invoke() = repository.getUserMilestoneDataList()
}
