/*
 * Sends passport and password to the shared repository's login and returns its result unchanged.
 */
package com.tornevia.android.bookbox.login.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class OnLogin @Inject constructor(private val repository: CommonRepository) {
    suspend operator fun invoke(passport: String, password: String) = repository.login(passport, password)
}
