/*
 * Deletes one book excerpt by id with two BookExcerptRepository calls, run in order.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookExcerptRepository
import javax.inject.Inject

class DeleteBookExcerptUseCase @Inject constructor(
    private val repository: BookExcerptRepository
) {
    suspend operator fun invoke(id: Long) {
        // This call finishes before the next starts; if it throws, deleteBookExcerpt is never
        // reached for this id.
        repository.requestDeleteBookExcerpt(id)
        repository.deleteBookExcerpt(id)
    }
}
