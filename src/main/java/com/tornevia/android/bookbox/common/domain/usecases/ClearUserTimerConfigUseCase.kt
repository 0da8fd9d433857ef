/*
 * Clears the user's timer config through CommonRepository in a single suspend call, with no input
 * and no result.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class ClearUserTimerConfigUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke() {
        repository.clearUserTimerConfig()
    }
}
