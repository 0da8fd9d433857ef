/*
 * Requests account deletion through the repository, then logs out; if the request throws, logout
 * is not reached.
 */
package com.tornevia.android.bookbox.deleteaccount.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestDeleteAccount @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke() {
        repository.requestDeleteAccount()
        repository.logout()
    }
}
