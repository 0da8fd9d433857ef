/*
 * Suspending callable that passes passport, password and code unchanged to
 * CommonRepository.register; any repository result is dropped.
 */
package com.tornevia.android.bookbox.login.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class RegisterUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(passport: String, password: String, code: String) {
        repository.register(passport, password, code)
    }
}
