/*
 * Returns the repository's stream of category lists for the given resource type as is; the
 * function does not suspend, and callers collect the Flow.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.ResourceCategory
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCategorySquareUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    operator fun invoke(type: ResourceType): Flow<List<ResourceCategory>> = repository.getCategorySquareList(type)
}
