/*
 * Exposes the user's book excerpts as a Flow of BookExcerpt lists by passing the call straight to
 * BookExcerptRepository, adding no logic of its own.
 */
package com.tornevia.android.bookbox.bookexcerptsquare.usecase

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.repositories.BookExcerptRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetUserBookExcerptListUseCase @Inject constructor(
    private val repository: BookExcerptRepository
) {
    /**
     * Nothing is fetched here; what the flow emits depends entirely on the repository.
     */
    operator fun invoke(): Flow<List<BookExcerpt>> = repository.getUserExcerptListStream()
}
