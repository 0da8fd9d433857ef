/*
 * Saves the selected milestone resource type through the shared repository, and the suspend invoke
 * makes the instance callable as a function.
 */
package com.tornevia.android.bookbox.milestone.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class SetMilestoneTypeUseCase @Inject constructor(
    private val repository: CommonRepository
){
    suspend operator fun invoke(value: ResourceType) {
        repository.setMilestoneType(value)
    }
}
