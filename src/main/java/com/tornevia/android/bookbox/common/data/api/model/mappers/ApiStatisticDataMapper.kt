/*
 * Converts API statistic data into StatisticData by mapping its three lists: items through the
 * private mapItems, tags and genres through the injected mappers. Missing lists become empty
 * lists. mapItems requires id and resourceId, parses the ISO date and turns minute offsets into
 * times of day.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiStatisticData
import com.tornevia.android.bookbox.common.data.api.model.ApiStatisticDataItem
import com.tornevia.android.bookbox.common.domain.model.StatisticData
import com.tornevia.android.bookbox.common.domain.model.StatisticDataItem
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject

class ApiStatisticDataMapper @Inject constructor(
    private val apiGenreMapper: ApiGenreMapper,
    private val apiCommonTagMapper: ApiCommonTagMapper
) : ApiMapper<ApiStatisticData, StatisticData> {
    override fun mapToDomain(apiEntity: ApiStatisticData): StatisticData {
        // Each list is mapped in order. If any single item throws, the whole StatisticData is
        // lost.
        return StatisticData(
            items = (apiEntity.items ?: emptyList()).map { mapItems(it) },
            tag = (apiEntity.tag ?: emptyList()).map { apiCommonTagMapper.mapToDomain(it) },
            genre = (apiEntity.genre ?: emptyList()).map { apiGenreMapper.mapToDomain(it) }
        )
    }

    private fun mapItems(apiEntity: ApiStatisticDataItem): StatisticDataItem {
        // startTime and endTime count minutes since midnight, and a missing value becomes 0, which
        // is 00:00.
        val startTime = apiEntity.startTime ?: 0
        val endTime = apiEntity.endTime ?: 0

        val id = apiEntity.id ?: throw MappingException("ApiStatisticItem_id is invalid")
        val resourceId = apiEntity.resourceId
            ?: throw MappingException("ApiStatisticItem_resourceId is invalid")
        val title = apiEntity.title ?: ""
        val avatar = apiEntity.avatar ?: ""
        val platform = apiEntity.platform ?: ""
        // "A,B" splits to ["A","B"] with no trimming, so "A, B" gives " B". A missing country
        // gives [""] rather than an empty list.
        val country = (apiEntity.country ?: "").split(",")
        val type = apiEntity.type ?: 0
        val rating = apiEntity.rating ?: 0
        val ratingPoint = apiEntity.ratingPoint ?: 0
        // dateAt must be ISO yyyy-MM-dd. A null becomes "", which fails to parse, and the
        // DateTimeParseException is not caught here, so it escapes mapToDomain.
        val apiDateAt = LocalDate.parse(apiEntity.dateAt ?: "")
        // Minutes times 60 gives the second of the day: 90 becomes 5400 seconds, which is 01:30.
        // ofSecondOfDay accepts only 0 through 86399, so a negative value or 1440 minutes or more
        // throws DateTimeException.
        val solarStartTime = LocalTime.ofSecondOfDay((startTime * 60).toLong())
        val solarEndTime = LocalTime.ofSecondOfDay((endTime * 60).toLong())
        val completed = apiEntity.completed ?: false

        return StatisticDataItem(
            id = id,
            resourceId = resourceId,
            title = title,
            avatar = avatar,
            type = type,
            rating = rating,
            ratingPoint = ratingPoint,
            country = country,
            platform = platform,
            dateAt = apiDateAt,
            startTime = solarStartTime,
            endTime = solarEndTime,
            completed = completed,
        )
    }


}
