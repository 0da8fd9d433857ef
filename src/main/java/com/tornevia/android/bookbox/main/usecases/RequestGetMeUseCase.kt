/*
 * Suspend use case returning the User from CommonRepository.fetchMe; any exception thrown by the
 * repository propagates to the calling coroutine.
 */
package com.tornevia.android.bookbox.main.usecases

import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestGetMeUseCase @Inject constructor(private val repository: CommonRepository) {
    suspend operator fun invoke(): User = repository.fetchMe()
}
