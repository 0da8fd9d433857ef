/*
 * Fetches statistic data for one resource type and year from the injected repository.
 */
package com.tornevia.android.bookbox.dashboard.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.StatisticData
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import java.time.YearMonth
import javax.inject.Inject

class RequestStatisticDataUseCase @Inject constructor(
    private val repository: CommonRepository,
) {
    /**
     * Only the year of yearMonth is forwarded, and the month argument is fixed at 0 whatever
     * yearMonth holds.
     */
    suspend operator fun invoke(type: ResourceType, yearMonth: YearMonth): StatisticData {
        return repository.requestStatisticDataByDate(type = type, year = yearMonth.year, month = 0)
    }
}
