/*
 * Suspending use case that reads the user timer configuration once;
 * GetUserTimerConfigStreamUseCase gives the non-suspending stream form.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class GetUserTimerConfigUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke() = repository.getUserTimerConfig()
}
