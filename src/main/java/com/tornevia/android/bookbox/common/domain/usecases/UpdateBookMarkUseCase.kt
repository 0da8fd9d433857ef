/*
 * Sends a book mark and its tag list through the repository's request call only; no separate local
 * update call is made here.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class UpdateBookMarkUseCase @Inject constructor(private val repository: BookRepository) {
    suspend operator fun invoke(mark: BookMark, tags: List<String>){
        repository.requestUpdateBookMark(mark, tags)
    }
}
