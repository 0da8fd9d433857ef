/*
 * Passes the repository's stream of the current user, whose values may be null, straight to
 * callers without any transformation.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCurrentUser @Inject constructor(
    private val repository: CommonRepository
) {
    operator fun invoke(): Flow<User?> = repository.getCurrentUser()
}
