/*
 * Non-suspending use case exposing the user timer config stream from the common repository, unlike
 * the one-shot suspending GetUserTimerConfigUseCase.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class GetUserTimerConfigStreamUseCase @Inject constructor(private val repository: CommonRepository) {
    operator fun invoke() = repository.getUserTimerConfigStream()
}
