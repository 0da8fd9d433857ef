/*
 * Use case that forwards a follow or unfollow request for one author id to
 * BookRepository.requestFollowAuthor.
 */
package com.tornevia.android.bookbox.authorbooks.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository

import javax.inject.Inject

class RequestFollowAuthor @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(authorId: Long, follow: Boolean) =
        repository.requestFollowAuthor(authorId, follow)
}
