package com.tornevia.android.bookbox.common.data.cache.model

import androidx.room.Entity
import com.tornevia.android.bookbox.common.DataHelper
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.MilestoneData
import com.tornevia.android.bookbox.common.domain.model.MilestoneYear
import com.tornevia.android.bookbox.common.utils.DateTimeUtils
import java.time.LocalDate

@Entity(primaryKeys = ["resourceType", "itemType", "itemId"])
data class CachedMilestoneData(
    val resourceType: Int,
    val itemType: Int,
    val itemId: Long,
    val platform: String,
    val country: String,
    val cover: String,
    val title: String,
    val rating: Float,
    val platformRating: String,
    val completedCount: Int,
    val dateAt: String,
    val tag: String,
    val genre: String,
    val year: String,
) {
    /**
     * Lists are comma-joined on write and split on read, so an empty list round-trips as a list
     * holding one empty string (the years excepted: an empty year list reads back empty).
     */
    fun toDomain(): MilestoneData = MilestoneData(
        id = itemId,
        resourceType = ResourceType.from(resourceType),
        platform = platform,
        country = country.split(","),
        itemType = itemType,
        cover = cover,
        title = title,
        rating = rating,
        completedCount = completedCount,
        platformRating = DataHelper.resumePlatformRating(platformRating),
        dateAt = DateTimeUtils.parseLocalDateOr(dateAt, LocalDate.MIN),
        tag = tag.split(","),
        genre = genre.split(","),
        // each entry is stored as "<year>_<duration>"
        year = year.split(",").filter { it.isNotEmpty() }.map {
            // Years are written as "<year>_<duration>", e.g. 2021_3600 gives year 2021 and
            // duration 3600. An empty year list (an item with no sessions) is stored as "" and
            // reads back as an empty list.
            val yearSplit = it.split("_")
            MilestoneYear(
                year = yearSplit[0].toInt(),
                duration = yearSplit[1].toLong()
            )
        },
    )

    companion object {
        // dateAt is written with LocalDate.toString, the ISO form read back by parseLocalDateOr;
        // unparsable text becomes LocalDate.MIN.
        fun fromDomain(domainModel: MilestoneData): CachedMilestoneData =
            CachedMilestoneData(
                itemId = domainModel.id,
                resourceType = domainModel.resourceType.code,
                platform = domainModel.platform,
                country = domainModel.country.joinToString(","),
                itemType = domainModel.itemType,
                cover = domainModel.cover,
                title = domainModel.title,
                rating = domainModel.rating,
                completedCount = domainModel.completedCount,
                platformRating = DataHelper.storePlatformRating(domainModel.platformRating),
                dateAt = domainModel.dateAt.toString(),
                tag = domainModel.tag.joinToString(","),
                genre = domainModel.genre.joinToString(","),
                year = domainModel.year.joinToString(",") {
                    "${it.year}_${it.duration}"
                },
            )
    }
}
