/*
 * Suspending use case that passes a feedback title and content straight to CommonRepository; any
 * exception from the repository reaches the caller.
 */
package com.tornevia.android.bookbox.feedbackdialog.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestFeedback @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(title: String, content: String) {
        repository.requestFeedback(title, content)
    }
}
