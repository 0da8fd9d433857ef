/*
 * Returns the repository's stream of a publisher's books with their marks, passing publisherName
 * and filterMe through unchanged; calling it starts no loading itself.
 */
package com.tornevia.android.bookbox.publisherbooks.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBookListOfPublisherUseCase @Inject constructor(
    private val repository: BookRepository
) {
    operator fun invoke(
        publisherName: String,
        filterMe: Boolean
    ): Flow<List<BookWithMark>> = repository.getBookListOfPublisher(publisherName, filterMe)
}
