/*
 * Exposes the current user as a Flow taken straight from the common repository.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCurrentUserUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    /**
     * Emits nullable values, so collectors must handle null.
     */
    operator fun invoke(): Flow<User?> = repository.getCurrentUser()
}
