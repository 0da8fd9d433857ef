/*
 * Injectable use case returning the User from CommonRepository.fetchMe as is, with no caching or
 * error handling; failures propagate.
 */
package com.tornevia.android.bookbox.main.usecases

import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class RequestGetMe @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(): User {
        return repository.fetchMe()
    }
}
