/*
 * Exposes one suspend call that passes edited book public data straight to the injected
 * BookRepository, with no validation or transformation.
 */
package com.tornevia.android.bookbox.bookpubliceditor.usecase

import com.tornevia.android.bookbox.common.domain.model.book.BookPublicData
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class UpdateBookPublicDataUseCase @Inject constructor(
    private val repository: BookRepository
){
    suspend operator fun invoke(data: BookPublicData){
        repository.updateBookPublicData(data = data)
    }
}
