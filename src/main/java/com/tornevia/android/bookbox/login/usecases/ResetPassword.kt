/*
 * Injectable use case passing passport, password and code unchanged to
 * CommonRepository.resetPassword; it suspends until done and catches nothing.
 */
package com.tornevia.android.bookbox.login.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class ResetPassword @Inject constructor(
    private val repository: CommonRepository
){
    suspend operator fun invoke(passport: String, password: String, code: String) {
        return repository.resetPassword(passport, password, code)
    }
}
