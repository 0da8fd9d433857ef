/*
 * Fetches one book excerpt by id, returning the repository's result unchanged and letting any
 * repository exception reach the caller.
 */
package com.tornevia.android.bookbox.bookexcerpt.usecases

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.repositories.BookExcerptRepository

import javax.inject.Inject

class GetBookExcerpt @Inject constructor(
    private val repository: BookExcerptRepository
) {
    suspend operator fun invoke(id: Long): BookExcerpt = repository.getBookExcerpt(id)
}
