/*
 * Renames a book category remotely and then locally. The request call runs first, so an exception
 * it throws leaves the local title unchanged.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookCategoryRepository
import javax.inject.Inject

class UpdateBookCategoryTitleUseCase @Inject constructor(
    private val repository: BookCategoryRepository
) {
    operator suspend fun invoke(id: Long, title: String) {
        repository.requestUpdateBookCategory(id, title)
        repository.updateBookCategoryTitle(id, title)
    }
}
