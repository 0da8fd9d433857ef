/*
 * Deletes a book category by id with two repository calls in order; if the request call throws,
 * deleteBookCategory is never reached.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookCategoryRepository
import javax.inject.Inject

class DeleteBookCategoryUseCase @Inject constructor(
    private val categoryRepository: BookCategoryRepository
) {
    suspend operator fun invoke(id: Long) {
        categoryRepository.requestDeleteBookCategory(id)
        categoryRepository.deleteBookCategory(id)
    }
}
