/*
 * Use case that fetches a bookshelf's detail by id through the repository's request call and
 * returns it without storing it.
 */
package com.tornevia.android.bookbox.bookshelf.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Bookshelf
import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository
import javax.inject.Inject

class RequestBookshelfDetail @Inject constructor(
    private val repository: BookshelfRepository
) {
    suspend operator fun invoke(id: Long): Bookshelf = repository.requestBookshelf(id)
}
