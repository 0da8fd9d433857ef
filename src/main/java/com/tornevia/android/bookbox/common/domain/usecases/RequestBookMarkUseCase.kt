/*
 * Refreshes one book's bookmark from the book repository and brings the locally kept bookmark, tag
 * and recent-item data in line with the answer.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestBookMarkUseCase @Inject constructor(
    private val repository: BookRepository,
    private val commonRepository: CommonRepository,
) {
    suspend operator fun invoke(bookId: Long): BookMark? {
        // The repository returns the bookmark, which may be null, together with its user tags.
        val (bookmark, usertags) = repository.requestGetBookMark(bookId = bookId)
        // A null bookmark means the book has no mark, so any stored mark for that id is deleted
        // and the caller gets null.
        if (bookmark == null) {
            //delete book marks
            repository.deleteBookMarks(listOf(bookId))
            return null;
        } else {
            //update book marks
            repository.updateBookMark(mark = bookmark, tags = usertags)
            //store user tag square
            repository.storeUserBookTagSquare(items = usertags, needReset = false)
            //set recent usertags
            commonRepository.setRecentBookTags(usertags.map { it.name })
            //update recent books
            commonRepository.storeRecentResourceList(ResourceType.BOOK, listOf(bookId))
            // The steps above run in order, so if one throws, the later steps are skipped and the
            // bookmark is not returned.
            return bookmark
        }
    }
}
