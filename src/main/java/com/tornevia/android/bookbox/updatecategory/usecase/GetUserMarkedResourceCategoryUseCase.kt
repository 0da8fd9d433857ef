/*
 * Returns the categories of user-marked books by querying the book repository with the given IDs.
 */
package com.tornevia.android.bookbox.updatecategory.usecase

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class GetUserMarkedResourceCategoryUseCase @Inject constructor(
    private val repository: BookRepository
) {
    /**
     * Operator invoke lets callers write useCase(ids, type).
     */
    suspend operator fun invoke(bookIds: List<Long>, resourceType: ResourceType): List<String> {
        return repository.getCategoryFromUserMarkedBook(bookIds)
    }
}
