/*
 * Exposes the excerpt square as a Flow of CommonSquareGroup lists by passing the call straight to
 * BookRepository, adding no logic of its own.
 */
package com.tornevia.android.bookbox.bookexcerptsquare.usecase

import com.tornevia.android.bookbox.common.domain.model.CommonSquareGroup
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetBookExcerptSquareUseCase @Inject constructor(
    private val repository: BookRepository
) {
    /**
     * Nothing is fetched here; what the flow emits depends entirely on the repository.
     */
    operator fun invoke(): Flow<List<CommonSquareGroup>> = repository.getBookExcerptSquareList()
}
