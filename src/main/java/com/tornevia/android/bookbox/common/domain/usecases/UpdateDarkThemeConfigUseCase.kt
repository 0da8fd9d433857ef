/*
 * Stores the chosen dark theme setting by passing it straight to the repository, with no checking
 * or conversion in between.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.DarkThemeConfig
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class UpdateDarkThemeConfigUseCase @Inject constructor(
        private val repository: CommonRepository
) {
    suspend operator fun invoke(darkThemeConfig: DarkThemeConfig){
        repository.setDarkThemeConfig(darkThemeConfig)
    }
}
