/*
 * Forwards a boolean flag to the injected repository's hideMarkDialogAfterFollow, suspending until
 * it returns.
 */
package com.tornevia.android.bookbox.settings.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class HideMarkDialogAfterFollowUseCase @Inject constructor(
    private val repository: CommonRepository,
) {

    /**
     * Invoked like a function from a coroutine, for example useCase(true).
     */
    suspend operator fun invoke(value: Boolean) {
        repository.hideMarkDialogAfterFollow(value)
    }
}
