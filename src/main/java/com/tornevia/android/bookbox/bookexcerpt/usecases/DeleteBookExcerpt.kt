/*
 * Deletes a book excerpt by id through two repository calls made in a fixed order.
 */
package com.tornevia.android.bookbox.bookexcerpt.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookExcerptRepository

import javax.inject.Inject

class DeleteBookExcerpt @Inject constructor(
    private val repository: BookExcerptRepository
) {
    suspend operator fun invoke(id: Long) {
        // Completes first; if it throws, the delete below never runs.
        repository.requestDeleteBookExcerpt(id)
        repository.deleteBookExcerpt(id)
    }
}
