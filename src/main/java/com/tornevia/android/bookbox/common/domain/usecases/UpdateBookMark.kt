/*
 * Sends a book mark update through the repository, then stores the same mark.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class UpdateBookMark @Inject constructor(private val repository: BookRepository) {
    suspend operator fun invoke(data: BookMark) {
        repository.requestUpdateBookMark(data)
        // Runs only after the request returns normally, so a throwing request skips this store.
        repository.storeBookMark(data)
    }
}
