/*
 * Injectable use case: invoking it forwards passport and password unchanged to
 * CommonRepository.login, suspending until that call finishes.
 */
package com.tornevia.android.bookbox.login.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class Login @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(passport: String, password: String) {
        return repository.login(passport, password)
    }
}
