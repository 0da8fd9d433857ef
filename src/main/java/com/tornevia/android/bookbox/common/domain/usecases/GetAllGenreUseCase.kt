/*
 * Loads the book genre list and the video genre list and returns them together as one pair.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class GetAllGenreUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(): Pair<List<Genre>, List<Genre>> {
        val bookGenres = repository.getBookGenreItems()
        // Runs after the book call finishes, because the two calls are sequential and not
        // concurrent.
        val videoGenres = repository.getVideoGenreItems()
        // The first element holds the book genres and the second holds the video genres.
        return Pair(bookGenres, videoGenres)
    }
}
