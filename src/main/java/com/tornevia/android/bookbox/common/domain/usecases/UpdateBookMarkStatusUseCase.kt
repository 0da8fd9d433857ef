/*
 * Changes a book mark's status and stores it with a time parsed from the value that the request
 * call returns.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import com.tornevia.android.bookbox.common.utils.DateTimeUtils
import javax.inject.Inject

class UpdateBookMarkStatusUseCase @Inject constructor(private val repository: BookRepository) {
    suspend operator fun invoke(bookId: Long, status: Status){
        val remoteTime = repository.requestUpdateBookMarkStatus(bookId, status)
        // This needs the request's result, so the local write cannot happen before the request
        // finishes.
        val newTime = DateTimeUtils.parseInstantOrEpoch(remoteTime)
        repository.updateBookMarkStatusAndTime(bookId, status, newTime)
    }
}
