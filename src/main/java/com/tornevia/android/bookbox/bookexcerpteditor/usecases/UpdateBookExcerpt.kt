/*
 * Sends an update request for the excerpt, then applies it through updateBookExcerpt and returns
 * the input as is.
 */
package com.tornevia.android.bookbox.bookexcerpteditor.usecases

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.repositories.BookExcerptRepository
import javax.inject.Inject

class UpdateBookExcerpt @Inject constructor(
    private val repository: BookExcerptRepository
) {
    suspend operator fun invoke(data: BookExcerpt): BookExcerpt {
        // If this request throws, the update below never runs.
        repository.requestUpdateBookExcerpt(data)
        repository.updateBookExcerpt(data)
        return data
    }
}
