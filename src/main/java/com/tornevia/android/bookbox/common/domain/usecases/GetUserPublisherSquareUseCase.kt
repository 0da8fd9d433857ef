/*
 * Injectable use case returning the publisher square from the book repository; it takes no
 * arguments and adds nothing.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class GetUserPublisherSquareUseCase @Inject constructor(
    private val repository: BookRepository
) {
    operator fun invoke() = repository.getPublisherSquare()
}
