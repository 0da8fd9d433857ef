/*
 * Builds a domain ResourceStatistics from the API record. Missing counts default to 0, and both
 * date bounds are parsed as ISO local dates; if either parse fails, both dates fall back to null.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiResourceStatistics
import com.tornevia.android.bookbox.common.domain.model.ResourceStatistics
import java.time.LocalDate
import java.time.format.DateTimeParseException
import javax.inject.Inject

class ApiResourceStatisticsMapper @Inject constructor() :
    ApiMapper<ApiResourceStatistics, ResourceStatistics> {
    override fun mapToDomain(apiEntity: ApiResourceStatistics): ResourceStatistics {
        // A null date becomes "", which LocalDate.parse rejects. So one missing or malformed bound
        // nulls both minDate and maxDate, while duration and completed keep their values in the
        // catch branch.
        return try {
            ResourceStatistics(
                duration = apiEntity.duration ?: 0,
                completed = apiEntity.completed ?: 0,
                minDate = LocalDate.parse(apiEntity.minDate ?: ""),
                maxDate = LocalDate.parse(apiEntity.maxDate ?: "")
            )
        } catch (e: DateTimeParseException) {
            ResourceStatistics(
                duration = apiEntity.duration ?: 0,
                completed = apiEntity.completed ?: 0,
                minDate = null,
                maxDate = null
            )
        }
    }

}
