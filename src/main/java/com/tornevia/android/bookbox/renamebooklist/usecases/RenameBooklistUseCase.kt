/*
 * Applies a new title and visibility to a booklist by calling the repository's request step and
 * then its update step, in that order; isPublic defaults to false.
 */
package com.tornevia.android.bookbox.renamebooklist.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository

import javax.inject.Inject

class RenameBooklistUseCase @Inject constructor(
    private val repository: BooklistRepository
) {
    suspend operator fun invoke(id: Long, title: String, isPublic: Boolean = false) {
        repository.requestUpdateBooklist(id, title, isPublic)
        repository.updateBooklist(id, title, isPublic)
    }
}
