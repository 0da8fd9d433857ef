/*
 * Applies additions and then removals of recent watching durations, each list going through its
 * own repository call.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class UpdateRecentWatchingTimeDurationUseCase @Inject constructor(
        private val repository: CommonRepository
) {
    suspend operator fun invoke(addItems: List<Long>, removeItems: List<Long>){
        // An empty list skips its call, so two empty lists touch nothing.
        if(addItems.isNotEmpty())
            repository.setWatchingTimeDuration(addItems)
        if(removeItems.isNotEmpty())
            repository.removeWatchingTimeDuration(removeItems)
    }
}
