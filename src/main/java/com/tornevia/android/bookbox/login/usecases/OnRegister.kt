/*
 * Registers an account by passing passport, password and code straight to the shared repository
 * and returning its result.
 */
package com.tornevia.android.bookbox.login.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class OnRegister @Inject constructor(private val repository: CommonRepository) {
    suspend operator fun invoke(passport: String, password: String, code: String) = repository.register(passport, password, code)
}
