/*
 * Sends a list of book ids to the booklist repository and returns its booklists directly; nothing
 * is stored, and an empty list is passed on unchanged.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository
import javax.inject.Inject

class RequestBooklistSwitcherUseCase @Inject constructor(
    private val repository: BooklistRepository,
) {
    suspend operator fun invoke(bookIds: List<Long>): List<Booklist> {
        return repository.requestBooklistSwitcher(bookIds)
    }
}
