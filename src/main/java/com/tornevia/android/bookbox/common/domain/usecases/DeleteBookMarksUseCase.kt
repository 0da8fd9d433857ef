/*
 * Deletes the user's marks on several books through BookRepository, then removes the same books
 * from recent resources.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class DeleteBookMarksUseCase @Inject constructor(
    private val repository: BookRepository,
    private val commonRepository: CommonRepository
) {
    suspend operator fun invoke(bookIds: List<Long>) {
        // Each step waits for the one before it, so an exception here skips both deleteBookMarks
        // and the recent-list cleanup.
        repository.requestUserDeleteBookMark(bookIds)
        repository.deleteBookMarks(bookIds)
        // This runs last, with ResourceType.BOOK and the same ids, so it is reached only if both
        // earlier calls return normally.
        commonRepository.deleteRecentResource(ResourceType.BOOK, bookIds)
    }
}
