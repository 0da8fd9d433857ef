package com.tornevia.android.bookbox.common.data.cache.model

import androidx.room.PrimaryKey
import androidx.room.Entity
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.utils.DateTimeUtils

@Entity(tableName = "userVideoReview")
data class CachedVideoReview(
    @PrimaryKey val reviewId: Long,
    val videoId: Long,
    val videoTitle: String,
    val videoAvatar: String,
    val uid: Long,
    val title: String,
    val content: String,
    val intro: String,
    val created: String,
) {
    companion object {
        /**
         * Arguments are positional, so their order must follow the constructor's column order. id
         * becomes the primary key, so a second review with the same id maps onto the same row.
         */
        fun fromDomain(domainModel: RichReview): CachedVideoReview =
            CachedVideoReview(
                domainModel.id,
                domainModel.resourceId,
                domainModel.resourceTitle,
                domainModel.resourceAvatar,
                domainModel.uid,
                domainModel.title,
                domainModel.content,
                domainModel.intro,
                domainModel.created.toString(),
            )
    }

    /**
     * Every row maps back with resourceType VIDEO, so storing a review of another type loses that
     * type. An unparseable created string becomes the minimum instant via parseInstantOrEpoch
     * instead of throwing.
     */
    fun toDomain(): RichReview =
        RichReview(
            id = reviewId,
            resourceType = ResourceType.VIDEO,
            resourceId = videoId,
            resourceTitle = videoTitle,
            resourceAvatar = videoAvatar,
            uid = uid,
            title = title,
            content = content,
            intro = intro,
            created = DateTimeUtils.parseInstantOrEpoch(created),
        )
}
