/*
 * Use case that passes bookshelves and the reset flag unchanged to the injected repository for
 * storing; callers run it as a function through invoke.
 */
package com.tornevia.android.bookbox.bookshelflist.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Bookshelf
import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository
import javax.inject.Inject

class StoreBookshelves @Inject constructor(
    private val repository: BookshelfRepository
) {
    suspend operator fun invoke(bookshelves: List<Bookshelf>, needReset: Boolean) {
       repository.storeNewBookshelves(bookshelves, needReset)
    }
}
