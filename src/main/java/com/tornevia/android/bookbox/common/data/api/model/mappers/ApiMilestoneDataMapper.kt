package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.DataHelper
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.data.api.model.ApiMilestoneData
import com.tornevia.android.bookbox.common.domain.model.MilestoneData
import com.tornevia.android.bookbox.common.domain.model.MilestoneYear
import java.time.LocalDate
import java.time.format.DateTimeParseException
import javax.inject.Inject

/**
 * Only a missing id or dateAt throws a MappingException here; list fields default to empty and scalar fields
 * to zero or empty strings.
 */
class ApiMilestoneDataMapper @Inject constructor(
    private val apiGenreMapper: ApiGenreMapper,
    private val apiCommonTagMapper: ApiCommonTagMapper,
): ApiMapper<ApiMilestoneData, MilestoneData> {

    /**
     * A missing or malformed dateAt throws MappingException too, so the id is not the only field
     * that can make mapping fail.
     */
    override fun mapToDomain(apiEntity: ApiMilestoneData) = MilestoneData(
        id = apiEntity.id?: throw MappingException("ApiMilestoneData_id is invalid"),
        resourceType = ResourceType.fromApiCode(apiEntity.resourceType?:0),
        platform = apiEntity.platform?:"",
        country = (apiEntity.country?:"").split(","),
        itemType = apiEntity.itemType?:0,
        cover = apiEntity.cover?:"",
        title = apiEntity.title?:"",
        // the API sends the rating multiplied by 10
        rating = (apiEntity.rating?:0).toFloat() / 10,
        completedCount = apiEntity.completedCount?:0,
        platformRating = DataHelper.resumePlatformRating(apiEntity.platformRating?:""),
        dateAt = try {
            LocalDate.parse(apiEntity.dateAt?:"")
        } catch (e: DateTimeParseException) {
            throw MappingException("ApiMilestoneData_dateAt is invalid")
        },
        tag = (apiEntity.tags?: emptyList()).map {
            // Only the tag and genre names are kept; the rest of each mapped domain object is
            // dropped.
            apiCommonTagMapper.mapToDomain(it).name
        },
        genre = (apiEntity.genre?: emptyList()).map {
            apiGenreMapper.mapToDomain(it).name

        },
        year = (apiEntity.year?: emptyList()).map {
            // A year entry with missing fields becomes year 0 with duration 0 rather than being
            // skipped.
            MilestoneYear(
                year = it.year?:0,
                duration = it.duration?:0
            )
        }
    )
}
