/*
 * Fetches subjects relevant to the view model's book id, telling the use case that the id refers
 * to a book resource.
 */
package com.tornevia.android.bookbox.bookdetail

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.RelevantSubject

internal class RelevantSubjectLoader(private val model: BookDetailViewModel) {
    suspend operator fun invoke(): List<RelevantSubject> {
        return model.requestRelevantSubjectUseCase(model.bookId, ResourceType.BOOK)
    }
}
