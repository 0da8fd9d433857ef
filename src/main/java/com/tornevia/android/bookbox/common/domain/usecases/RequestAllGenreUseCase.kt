/*
 * Fetches the book and video genre lists, saves both through the same repository, then returns
 * them as a pair with books first.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestAllGenreUseCase @Inject constructor(
    private val repository: CommonRepository,
) {
    suspend operator fun invoke(): Pair<List<Genre>, List<Genre>> {
        return repository.requestGenreItems().let {
            val (books, videos) = it
            // If saving throws, the error propagates and no pair is returned.
            repository.storeGenreItem(books, videos)
            Pair(books, videos)
        }
    }
}
