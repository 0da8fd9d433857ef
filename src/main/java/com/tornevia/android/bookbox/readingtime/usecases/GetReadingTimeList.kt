/*
 * Passes the repository's reading-time list for one book straight through as a Flow, so collectors
 * receive exactly the repository's emissions.
 */
package com.tornevia.android.bookbox.readingtime.usecases

import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetReadingTimeList @Inject constructor(private val repository: BookRepository) {
    operator fun invoke(bookId: Long): Flow<List<ReadingTime>> = repository.getReadingTimeList(bookId)
}
