/*
 * Clears the recent searches with one suspend call to CommonRepository; it takes no arguments and
 * returns nothing.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class ClearRecentSearchUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke() {
        repository.clearRecentSearch()
    }
}
