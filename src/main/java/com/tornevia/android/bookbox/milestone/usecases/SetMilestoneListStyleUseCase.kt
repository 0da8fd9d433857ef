/*
 * Saves the chosen milestone list style through the shared repository, and the suspend invoke lets
 * callers use the instance like a function.
 */
package com.tornevia.android.bookbox.milestone.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import com.tornevia.android.bookbox.common.presentation.ListStyle

import javax.inject.Inject

class SetMilestoneListStyleUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(listStyle: ListStyle) {
        repository.setMilestoneListStyle(listStyle)
    }
}
