/*
 * Sets the app theme brand through the common repository, passing the chosen ThemeBrand value
 * unchanged and returning nothing.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.ThemeBrand
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class UpdateAppThemeBrandUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(themeBrand: ThemeBrand) {
        repository.setThemeBrand(themeBrand)
    }
}
