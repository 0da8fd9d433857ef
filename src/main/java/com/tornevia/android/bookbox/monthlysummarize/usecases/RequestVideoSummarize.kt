/*
 * Fetches watching-time records for one month by passing the year and the month number to the
 * video repository.
 */
package com.tornevia.android.bookbox.monthlysummarize.usecases

import com.tornevia.android.bookbox.common.domain.model.WatchingTime
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import java.time.Month
import javax.inject.Inject

class RequestVideoSummarize @Inject constructor(private val repository: VideoRepository) {
    /**
     * month.value runs from 1 to 12, so Month.DECEMBER is sent as 12.
     */
    suspend operator fun invoke(year: Int, month: Month): List<WatchingTime> = repository.requestVideoSummarize(year, month.value)
}
