/*
 * Applies category names to a set of user-marked books. The remote request runs before the local
 * update, so an exception thrown by the request skips the local change.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class UpdateBookCategoryUseCase @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(bookIds: List<Long>, category: List<String>){
        repository.requestUpdateCategoryFromUserMarkedBook(bookIds, category)
        repository.updateCategoryFromUserMarkedBook(bookIds, category)
    }
}
