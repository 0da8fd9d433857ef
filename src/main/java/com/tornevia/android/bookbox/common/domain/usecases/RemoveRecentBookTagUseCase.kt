/*
 * Suspending use case that deletes one tag from the recent book tags via the common repository,
 * returning Unit.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RemoveRecentBookTagUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(tag: String) {
        repository.removeRecentBookTag(tag)
    }
}
