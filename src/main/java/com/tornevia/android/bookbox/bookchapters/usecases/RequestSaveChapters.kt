/*
 * Use case injected with a BookRepository, exposing a suspend invoke that takes a book id and a
 * list of chapter strings.
 */
package com.tornevia.android.bookbox.bookchapters.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestSaveChapters @Inject constructor(
    private val repository: BookRepository
) {
    suspend fun invoke(bookId: Long, chapters: List<String>) {

    }
}
