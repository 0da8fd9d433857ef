/*
 * Sets the UltraUiMode by forwarding the given mode unchanged to the repository, with no logic of
 * its own.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.UltraUiMode
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class UpdateUltraUiModeUseCase @Inject constructor(
        private val repository: CommonRepository
) {
    suspend operator fun invoke(mode: UltraUiMode){
        repository.setUltraUiMode(mode)
    }
}
