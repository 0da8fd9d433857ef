/*
 * Starts a suspending repository request for episodes between two dates, and is invoked like a
 * function.
 */
package com.tornevia.android.bookbox.airdate.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import java.time.LocalDate
import javax.inject.Inject

class RequestAirDateUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    /**
     * The return type is inferred from the repository call.
     */
    suspend operator fun invoke(minDate: LocalDate, maxDate: LocalDate) = repository.requestVideoEpisodeListByDate(minDate, maxDate)
}
