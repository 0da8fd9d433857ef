/*
 * Wraps the repository's user timeline request as an injectable object called like a function.
 */
package com.tornevia.android.bookbox.timeline.usecase

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestUserTimelineUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    /**
     * Year and month pass straight through, and the return type is inferred from the repository.
     */
    suspend operator fun invoke(year: Int, month: Int) = repository.requestUserTimeline(year, month)
}
