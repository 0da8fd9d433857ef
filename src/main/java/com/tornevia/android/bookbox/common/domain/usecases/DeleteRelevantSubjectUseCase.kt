/*
 * Deletes a relevant subject by id with a single requestDeleteRelevantSubject call on
 * CommonRepository; no second repository call follows it.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class DeleteRelevantSubjectUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(id: Long) {
        repository.requestDeleteRelevantSubject(id)
    }
}
