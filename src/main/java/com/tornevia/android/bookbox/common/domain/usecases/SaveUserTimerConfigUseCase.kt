/*
 * Saves the user's timer configuration through the common repository, passing the data object
 * unchanged.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.UserTimerConfigData
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class SaveUserTimerConfigUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    /**
     * The call returns nothing, so finishing without an exception is the only sign the save went
     * through.
     */
    suspend operator fun invoke(data: UserTimerConfigData) {
        repository.saveUserTimerConfig(data)
    }
}
