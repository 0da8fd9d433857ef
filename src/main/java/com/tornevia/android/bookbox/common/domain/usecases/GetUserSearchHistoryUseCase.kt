/*
 * Injectable use case that returns the user's search history straight from the common repository,
 * taking no parameters.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class GetUserSearchHistoryUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    operator fun invoke() = repository.getUserSearchHistory()
}
