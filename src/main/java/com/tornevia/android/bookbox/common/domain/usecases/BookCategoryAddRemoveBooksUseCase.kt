/*
 * Applies one tagging change to a set of books with two repository calls in a fixed order: the
 * first takes the checked and indeterminate ids, the second the checked and unchecked ids.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookCategoryRepository
import javax.inject.Inject

class BookCategoryAddRemoveBooksUseCase @Inject constructor(
    private val repository: BookCategoryRepository
) {

    /**
     * [bookIds] 要加入或移除籤的書列表
     * [checked] 將被加入籤的分類 id
     * [indeterminate] 會被維持原狀的分類 id
     * [unchecked] 將被移除籤的分類 id
     */
    suspend operator fun invoke(
        bookIds: List<Long>,
        checked: List<Long>,
        indeterminate: List<Long>,
        unchecked: List<Long>
    ) {
        // If this call throws, the second call never runs, so no part of the change is applied
        // locally.
        repository.requestBookCategoryAddRemoveBooks(
            bookIds = bookIds,
            checkedCategory = checked,
            indeterminateCategory = indeterminate
        )
        repository.bookCategoryAddRemoveBooks(
            bookIds = bookIds,
            checkedCategory = checked,
            uncheckedCategory = unchecked
        )
    }
}
