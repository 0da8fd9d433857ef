/*
 * Injectable use case returning the book tag square list, read directly from the book repository
 * with no parameters.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class GetUserBookTagSquareUseCase @Inject constructor(
    private val repository: BookRepository
) {
    operator fun invoke() = repository.getTagSquareList()
}
