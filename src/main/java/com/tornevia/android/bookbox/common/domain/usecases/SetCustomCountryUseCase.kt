/*
 * Passes a list of custom country strings to the common repository as is, without filtering blanks
 * or duplicates here.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class SetCustomCountryUseCase @Inject constructor(
    private val commonRepository: CommonRepository
) {
    suspend operator fun invoke(items: List<String>) {
        commonRepository.setCustomCountry(items)
    }
}
