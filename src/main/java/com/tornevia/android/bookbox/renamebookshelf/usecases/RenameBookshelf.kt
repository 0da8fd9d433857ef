/*
 * Renames a bookshelf by sending the request through the repository, then applying the same id,
 * title and visibility through updateBookshelf.
 */
package com.tornevia.android.bookbox.renamebookshelf.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository

import javax.inject.Inject

class RenameBookshelf @Inject constructor(
    private val repository: BookshelfRepository
) {

    suspend operator fun invoke(id: Long, title: String, isPublic: Boolean = false) {
        repository.requestUpdateBookshelf(id, title, isPublic)
        // Runs only after requestUpdateBookshelf returns, so if the request throws, this update is
        // skipped.
        repository.updateBookshelf(id, title, isPublic)
    }
}
