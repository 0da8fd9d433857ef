/*
 * Stores cover colors for resources of one type, keyed by resource id, by handing the map to the
 * common repository.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class SetCoverColorUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    /**
     * Every entry in colors shares the single type given, so mixed resource types need separate
     * calls.
     */
    suspend operator fun invoke(type: ResourceType, colors: Map<Long, Int>) {
        repository.setCoverColor(type, colors)
    }
}
