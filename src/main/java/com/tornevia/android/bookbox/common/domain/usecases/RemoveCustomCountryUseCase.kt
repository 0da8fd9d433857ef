/*
 * Suspending use case that removes one custom country, given as a string, through the common
 * repository; it returns Unit.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RemoveCustomCountryUseCase @Inject constructor(
    private val commonRepository: CommonRepository
) {
    suspend operator fun invoke(item: String) {
        commonRepository.removeCustomCountry(item)
    }
}
