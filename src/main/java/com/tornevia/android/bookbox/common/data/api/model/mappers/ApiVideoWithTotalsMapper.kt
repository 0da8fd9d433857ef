/*
 * Maps a video summary that carries an aggregate count. Only id is required, and a missing totals
 * value becomes 0.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiVideoWithTotals
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithTotals

import javax.inject.Inject

class ApiVideoWithTotalsMapper @Inject constructor() : ApiMapper<ApiVideoWithTotals, VideoWithTotals> {
    @Throws(MappingException::class)
    override fun mapToDomain(apiEntity: ApiVideoWithTotals): VideoWithTotals {
        // The director and cast strings are copied as they are, with no splitting or trimming.
        return VideoWithTotals(
            id = apiEntity.id ?: throw MappingException("ApiBookWithTotals_id is invalid"),
            title = apiEntity.title.orEmpty(),
            avatar = apiEntity.avatar.orEmpty(),
            publishTime = apiEntity.publishTime.orEmpty(),
            country = apiEntity.country.orEmpty(),
            director = apiEntity.director.orEmpty(),
            cast = apiEntity.cast.orEmpty(),
            totals = apiEntity.totals ?: 0
        )
    }
}
