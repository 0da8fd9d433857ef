/*
 * Injectable use case that returns the user data exactly as the common repository provides it.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class GetUserDataUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    operator fun invoke() = repository.getUserData()
}
