/*
 * Records which resource type the timeline should use by passing the given type directly to the
 * repository's update call.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class UpdateTimelineTypeUseCase @Inject constructor(
        private val repository: CommonRepository
) {
    suspend operator fun invoke(type: ResourceType){
        repository.updateTimelineType(type)
    }
}
