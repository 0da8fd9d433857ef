/*
 * Asks the common repository for the user's feedback and returns its result unchanged.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestUserFeedbackUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke() = repository.requestUserFeedback()
}
