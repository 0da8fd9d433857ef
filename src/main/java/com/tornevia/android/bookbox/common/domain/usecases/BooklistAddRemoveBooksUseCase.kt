/*
 * Applies a booklist add/remove change for the given books by passing the selection lists to two
 * repository calls, one after the other.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository
import javax.inject.Inject

class BooklistAddRemoveBooksUseCase @Inject constructor(
    private val repository: BooklistRepository
) {
    suspend operator fun invoke(
        bookIds: List<Long>,
        checked: List<Long>,
        indeterminate: List<Long>,
        unchecked: List<Long>,
    ) {
        // This call gets the checked and indeterminate ids, and the next gets checked and
        // unchecked. If this call throws, the second one never runs.
        repository.requestBooklistAddRemoveBooks(bookIds, checked, indeterminate)
        repository.booklistAddRemoveBooks(bookIds, checked, unchecked)
    }
}
