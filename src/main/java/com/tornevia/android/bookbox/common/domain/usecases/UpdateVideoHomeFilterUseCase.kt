/*
 * Saves the filter chosen for the home video list by handing it straight to the shared repository,
 * with no checks of its own.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.ResourceFilter
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class UpdateVideoHomeFilterUseCase @Inject constructor(
    private val repository: CommonRepository
) {

    suspend operator fun invoke(filter: ResourceFilter) {
        repository.updateVideoHomeFilter(filter)
    }
}
