/*
 * Wraps one repository query so callers observe episodes in a date range by invoking the use case.
 */
package com.tornevia.android.bookbox.airdate.usecases

import com.tornevia.android.bookbox.common.domain.model.VideoEpisode
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAirDateUseCase @Inject constructor(private val repository: VideoRepository) {
    /**
     * Both bounds pass through unchanged, so whether they are inclusive is up to the repository.
     */
    operator fun invoke(minDate: LocalDate, maxDate: LocalDate): Flow<List<VideoEpisode>> =
        repository.getVideoEpisodeListByDate(minDate, maxDate)

}
