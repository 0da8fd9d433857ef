/*
 * Injectable use case whose suspend invoke hands logout to CommonRepository, so it must run inside
 * a coroutine.
 */
package com.tornevia.android.bookbox.main.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class Logout @Inject constructor(private val repository: CommonRepository) {
    suspend operator fun invoke() {
        repository.logout()
    }
}
