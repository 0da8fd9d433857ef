/*
 * Returns the repository's stream of user-status lists for the given resource type unchanged and
 * without suspending; callers collect the Flow for values.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.UserStatus
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetStatusSquareUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    operator fun invoke(type: ResourceType): Flow<List<UserStatus>> = repository.getStatusSquareList(type)
}
