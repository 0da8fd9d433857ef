/*
 * Resets a password by passing passport, password and code straight to the shared repository and
 * returning its result.
 */
package com.tornevia.android.bookbox.login.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class OnResetPassword @Inject constructor(private val repository: CommonRepository) {
    suspend operator fun invoke(passport: String, password: String, code: String) = repository.resetPassword(passport, password, code)
}
