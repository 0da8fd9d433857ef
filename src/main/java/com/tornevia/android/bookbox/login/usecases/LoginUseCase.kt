/*
 * Suspending callable that passes the passport and password unchanged to CommonRepository.login
 * and returns Unit.
 */
package com.tornevia.android.bookbox.login.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class LoginUseCase @Inject constructor(
    private val repository: CommonRepository
){
    suspend operator fun invoke(passport: String, password: String) {
        repository.login(passport, password)
    }
}
