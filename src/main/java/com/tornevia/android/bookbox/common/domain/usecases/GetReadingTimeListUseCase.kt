/*
 * Injectable use case that returns the reading time list for one book by handing its id straight
 * to the book repository.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class GetReadingTimeListUseCase @Inject constructor(
    private val repository: BookRepository
) {

    operator fun invoke(
        bookId: Long
    ) =
        repository.getReadingTimeList(bookId)

}
