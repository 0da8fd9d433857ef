/*
 * Produces a domain YearStatistics from the yearly statistics response, and the caller's isBook
 * flag decides how the shared type list is decoded. Tags and genres go to the injected tag and
 * genre mappers. Resource, date and type entries use private helpers. Null lists and numbers
 * become empty lists or zero, while date strings are parsed strictly.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.data.api.model.ApiYearStatistics
import com.tornevia.android.bookbox.common.data.api.model.ApiYearStatisticsDateItem
import com.tornevia.android.bookbox.common.data.api.model.ApiYearStatisticsResourceItem
import com.tornevia.android.bookbox.common.data.api.model.ApiYearStatisticsTypeItem
import com.tornevia.android.bookbox.common.domain.model.yearstatistics.YearStatistics
import com.tornevia.android.bookbox.common.domain.model.yearstatistics.YearStatisticsDateItem
import com.tornevia.android.bookbox.common.domain.model.yearstatistics.YearStatisticsResourceItem

import java.time.LocalDate

import javax.inject.Inject

class ApiYearStatisticsMapper @Inject constructor(
    private val apiGenreMapper: ApiGenreMapper,
    private val apiCommonTagMapper: ApiCommonTagMapper,
) {

    /**
     * Exactly one of bookType and videoType is filled. When isBook is true the type codes become
     * BookType pairs and videoType stays empty, otherwise the reverse. The duration and completed
     * resource lists both go through mapResource.
     */
    fun mapToDomain(isBook: Boolean, apiEntity: ApiYearStatistics): YearStatistics {
        return YearStatistics(
            watchingCount = apiEntity.watchingCount ?: 0,
            excerptCount = apiEntity.excerptCount ?: 0,
            reviewCount = apiEntity.reviewCount ?: 0,
            bookType = if (isBook) {
                mapBookType(apiEntity.type ?: emptyList())
            } else emptyList(),
            videoType = if (!isBook) {
                mapVideoType(apiEntity.type ?: emptyList())
            } else emptyList(),
            tag = (apiEntity.tag ?: emptyList()).map { apiCommonTagMapper.mapToDomain(it) },
            genre = (apiEntity.genre ?: emptyList()).map { apiGenreMapper.mapToDomain(it) },
            durationResource = (apiEntity.durationResource ?: emptyList()).map { mapResource(it) },
            completedResource = (apiEntity.completedResource ?: emptyList()).map { mapResource(it) },
            date = mapDate(apiEntity.date ?: emptyList())
        )
    }

    /**
     * Each date is parsed as an ISO local date, so a null date turns into an empty string and
     * makes LocalDate.parse throw. A null duration becomes 0.
     */
    private fun mapDate(items: List<ApiYearStatisticsDateItem>) = items.map {
        YearStatisticsDateItem(
            date = LocalDate.parse(it.date ?: ""),
            duration = it.duration ?: 0,
        )
    }

    /**
     * Each entry becomes a pair of its decoded type and count, in response order. A null code is
     * decoded from 0 and a null count becomes 0.
     */
    private fun mapBookType(items: List<ApiYearStatisticsTypeItem>) = items.map {
        Pair(BookType.from(it.code ?: 0), it.count ?: 0)
    }

    private fun mapVideoType(items: List<ApiYearStatisticsTypeItem>) = items.map {
        Pair(VideoType.from(it.code ?: 0), it.count ?: 0)
    }

    /**
     * No field is required here: a null id or duration becomes 0, and null text fields become
     * empty strings.
     */
    private fun mapResource(item: ApiYearStatisticsResourceItem) = YearStatisticsResourceItem(
        id = item.id ?: 0,
        title = item.title ?: "",
        avatar = item.avatar ?: "",
        caption = item.caption ?: "",
        duration = item.duration ?: 0,
    )
}
