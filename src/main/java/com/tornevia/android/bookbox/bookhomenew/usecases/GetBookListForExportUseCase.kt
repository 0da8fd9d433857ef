/*
 * Loads the books, each paired with the user's mark, for the given ids by handing the id list
 * straight to the repository.
 */
package com.tornevia.android.bookbox.bookhomenew.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class GetBookListForExportUseCase @Inject constructor(private val repository: BookRepository){
    suspend operator fun invoke(ids: List<Long>): List<BookWithMark> {
        return repository.getBookListOfUserMark(ids)
    }
}
