/*
 * Suspends on the repository's requestBooklist and returns a non-null Booklist, unlike
 * GetBooklistUseCase, whose getBooklist result may be null.
 */
package com.tornevia.android.bookbox.collectiondetail.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository
import javax.inject.Inject

class RequestBooklistDetail @Inject constructor(
    private val repository: BooklistRepository
) {
    suspend operator fun invoke(id: Long): Booklist = repository.requestBooklist(id)
}
