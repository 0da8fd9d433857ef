/*
 * Reads the user's home statistics for one resource type from the common repository.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestUserHomeStatUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(type: ResourceType) = repository.getUserHomeStat(type)
}
