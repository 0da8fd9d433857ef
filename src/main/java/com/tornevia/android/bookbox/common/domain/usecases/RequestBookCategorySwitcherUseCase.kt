/*
 * Forwards the given book ids to the repository's switcher request and returns its categories
 * without further processing.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.CommonCategory
import com.tornevia.android.bookbox.common.domain.repositories.BookCategoryRepository
import javax.inject.Inject

class RequestBookCategorySwitcherUseCase @Inject constructor(
    private val repository: BookCategoryRepository
) {
    suspend operator fun invoke(bookIds:List<Long>): List<CommonCategory> {
        return repository.requestBookCategorySwitcher(bookIds)
    }
}
