/*
 * Injectable use case passing passport, password and code straight to CommonRepository.register;
 * its exceptions reach the caller uncaught.
 */
package com.tornevia.android.bookbox.login.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class Register @Inject constructor(
    private val repository: CommonRepository
){
    suspend operator fun invoke(passport: String, password: String, code: String) {
        return repository.register(passport, password, code)
    }
}
