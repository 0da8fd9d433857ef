/*
 * Wraps a single repository call that returns the category strings for the given user-marked book
 * IDs, unchanged.
 */
package com.tornevia.android.bookbox.updatecategory.usecase

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class GetCategoryFromMarkedBookUseCase @Inject constructor(
    private val repository: BookRepository
) {
    /**
     * Operator invoke lets callers write useCase(ids).
     */
    suspend operator fun invoke(bookIds: List<Long>): List<String> {
        return repository.getCategoryFromUserMarkedBook(bookIds)
    }
}
