/*
 * Asks the repository to create a booklist, stores the result as a one-element user booklist list
 * with needReset false, then returns the created booklist; isPublic defaults to false.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository
import javax.inject.Inject

class RequestCreateBooklistUseCase @Inject constructor(
    private val repository: BooklistRepository
) {
    suspend operator fun invoke(
        title: String,
        intro: String,
        isPublic: Boolean = false
    ) : Booklist{
        return repository
            .requestCreateBooklist(title, intro, isPublic)
            .also {
                // The created booklist is wrapped in listOf.
                repository.storeUserBooklistList(listOf(it), needReset = false)
            }
    }
}
