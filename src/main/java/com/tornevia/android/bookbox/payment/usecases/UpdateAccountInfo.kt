/*
 * Use case that returns the current User from the repository's fetchMe, as a suspend call that
 * must run inside a coroutine.
 */
package com.tornevia.android.bookbox.payment.usecases

import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class UpdateAccountInfo @Inject constructor(private val repository: CommonRepository) {
    suspend operator fun invoke(): User = repository.fetchMe()
}
