/*
 * Removes recent video entries through the common repository, either the whole list or only the
 * given ids.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class ClearRecentVideoUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(id: List<Long> = emptyList()) {
        // The default empty list clears every recent video entry rather than deleting nothing.
        if (id.isEmpty()) repository.clearRecentResourceList(ResourceType.VIDEO) else repository.deleteRecentResource(ResourceType.VIDEO, id)
    }
}
