/*
 * Fetches the current user from the repository and returns that User; this class itself stores and
 * writes nothing.
 */
package com.tornevia.android.bookbox.payment.usecases

import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class UpdateAccountInfoUseCase @Inject constructor(
    private val repository: CommonRepository,
) {
    suspend operator fun invoke(): User = repository.fetchMe()
}
