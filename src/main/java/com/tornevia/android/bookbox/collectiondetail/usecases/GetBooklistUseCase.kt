/*
 * Suspends until the repository's getBooklist returns, then hands back that booklist, or null when
 * none exists for the id.
 */
package com.tornevia.android.bookbox.collectiondetail.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository
import javax.inject.Inject

class GetBooklistUseCase @Inject constructor(
    private val repository: BooklistRepository
) {
    suspend operator fun invoke(id: Long): Booklist? = repository.getBooklist(id)
}
