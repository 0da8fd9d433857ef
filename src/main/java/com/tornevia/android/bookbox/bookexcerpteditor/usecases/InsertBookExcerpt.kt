/*
 * Creates an excerpt through the repository's create request, then stores and returns the excerpt
 * that request gave back, not the input.
 */
package com.tornevia.android.bookbox.bookexcerpteditor.usecases

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.repositories.BookExcerptRepository
import javax.inject.Inject

class InsertBookExcerpt @Inject constructor(
    private val repository: BookExcerptRepository
) {
    suspend operator fun invoke(data: BookExcerpt) : BookExcerpt {
        val bookExcerpt = repository.requestCreateBookExcerpt(data.bookId, data)
        // Only the created excerpt is stored, wrapped in a one-element list.
        repository.storeBookExcerpt(listOf(bookExcerpt), false)
        return bookExcerpt
    }
}
