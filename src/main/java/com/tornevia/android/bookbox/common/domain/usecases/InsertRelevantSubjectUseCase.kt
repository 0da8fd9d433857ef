/*
 * Suspending use case that asks the common repository to insert one RelevantSubject, returning its
 * result; GetRelevantSubjectListUseCase is the listing counterpart.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.RelevantSubject
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class InsertRelevantSubjectUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(item: RelevantSubject) =
        repository.requestInsertRelevantSubject(item)
}
