/*
 * Suspending callable that forwards passport, password and code unchanged to
 * CommonRepository.resetPassword, returning Unit whatever the repository returns.
 */
package com.tornevia.android.bookbox.login.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class ResetPasswordUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(passport: String, password: String, code: String) {
        repository.resetPassword(passport, password, code)
    }
}
