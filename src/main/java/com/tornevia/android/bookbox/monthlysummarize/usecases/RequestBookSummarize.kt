/*
 * Fetches reading-time records for one month by passing the year and the month number to the book
 * repository.
 */
package com.tornevia.android.bookbox.monthlysummarize.usecases

import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import java.time.Month
import javax.inject.Inject

class RequestBookSummarize @Inject constructor(private val repository: BookRepository) {
    /**
     * month.value is 1-based, so Month.MARCH is sent as 3.
     */
    suspend operator fun invoke(year: Int, month: Month): List<ReadingTime> = repository.requestBookSummarize(year, month.value)
}
