/*
 * Converts a video recommendation record into a RecommendVideo, mirroring the book mapper but with
 * videoId in place of bookId and the type code turned into a VideoType. The id and videoId fields
 * are required, the rating is taken from fullRating, and other missing fields become empty, zero
 * or false.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.DataHelper
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.data.api.model.ApiRecommendVideo
import com.tornevia.android.bookbox.common.domain.model.RecommendVideo
import com.tornevia.android.bookbox.common.utils.DateTimeUtils
import javax.inject.Inject

class ApiRecommendVideoMapper @Inject constructor(): ApiMapper<ApiRecommendVideo, RecommendVideo> {

    /**
     * A null id or videoId throws MappingException. The platformRating and created fields go
     * through DataHelper and DateTimeUtils, with empty text when they are missing.
     */
    @Throws(MappingException::class)
    override fun mapToDomain(apiEntity: ApiRecommendVideo): RecommendVideo = with(apiEntity) {
        RecommendVideo(
            id = this.id?: throw MappingException("ApiRecommendVideo_id is null"),
            uid = uid?: 0L,
            username = username?: "",
            userAvatar = userAvatar?: "",
            rating = fullRating?: 0,
            comment = comment?: "",
            videoId = videoId?: throw MappingException("ApiRecommendVideo_videoId is null"),
            avatar = avatar?: "",
            title = title?: "",
            caption = caption?: "",
            desc = desc?: "",
            platformRating = DataHelper.resumePlatformRating(platformRating?: ""),
            created = DateTimeUtils.parseInstantOrEpoch(created?: ""),
            type = VideoType.from(type?: 0),
            upCount = upCount?: 0,
            isUp = isUp?: false,
            reviewCount = reviewCount?: 0
        )
    }
}
