/*
 * Follows or unfollows an author by first sending the request with the follow flag, then updating
 * the stored author square to match.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class FollowAuthorUseCase @Inject constructor(
    private val repository: BookRepository,
) {
    suspend operator fun invoke(
        author: Author,
        follow: Boolean,
    ) {
        repository.requestFollowAuthor(author.id, follow)
        // Copies the author with isFollowing set to the new flag, so the stored entry reflects the
        // new state.
        val followedAuthor = author.copy(isFollowing = follow)
        if (follow) {
            repository.storeUserAuthorSquare(listOf(followedAuthor), needReset = false)
        } else {
            // Unfollowing removes by id only, so the copy made above is not used on this branch.
            repository.deleteUserAuthorFromSquare(listOf(author.id))
        }
    }
}
