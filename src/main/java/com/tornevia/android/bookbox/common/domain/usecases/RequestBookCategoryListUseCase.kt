/*
 * Fetches the book category list, stores it through the repository and returns it, throwing
 * NotFoundException when the fetched list is empty.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.model.CommonCategory
import com.tornevia.android.bookbox.common.domain.repositories.BookCategoryRepository
import javax.inject.Inject

class RequestBookCategoryListUseCase @Inject constructor(
    private val repository: BookCategoryRepository
) {
    suspend operator fun invoke(): List<CommonCategory> {
        val items = repository.requestBookCategoryList()
        // Storing comes before the emptiness check, so an empty result is still stored before the
        // exception is thrown.
        repository.storeBookCategoryList(items, true)
        if(items.isEmpty())
            throw NotFoundException()
        return items
    }
}
