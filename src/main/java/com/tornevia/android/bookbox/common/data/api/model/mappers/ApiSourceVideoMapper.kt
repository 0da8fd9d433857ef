/*
 * Maps an API source video to a domain SourceVideo using the same field rules as
 * ApiSourceBookMapper. It delegates marks to ApiVideoMarkMapper and also carries two TMDB
 * reference strings.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.DataHelper
import com.tornevia.android.bookbox.common.data.api.model.ApiSourceVideo
import com.tornevia.android.bookbox.common.domain.model.SourceVideo
import javax.inject.Inject

class ApiSourceVideoMapper @Inject constructor(
    private val apiMarkMapper: ApiVideoMarkMapper
) : ApiMapper<ApiSourceVideo, SourceVideo> {
    override fun mapToDomain(apiEntity: ApiSourceVideo): SourceVideo {
        // Only a null id fails, with MappingException; every other field falls back to a default.
        val id = apiEntity.id ?: throw MappingException("ApiSourceVideo_id is null")
        val lejiId = apiEntity.lejiId ?: 0L
        val title = apiEntity.title ?: ""
        val avatar = apiEntity.avatar ?: ""
        val caption = apiEntity.caption ?: ""
        val sourceName = apiEntity.sourceName ?: ""
        val sourceUrl = apiEntity.sourceUrl ?: ""
        // "7" gives 7, while null or unparsable text such as "7.5" gives 0.
        val rating = apiEntity.rating?.toIntOrNull() ?: 0
        // ApiVideoMarkMapper runs only when a mark is present; otherwise mark is null.
        val mark = apiEntity.mark?.let { apiMarkMapper.mapToDomain(it) }
        val platformRating = DataHelper.resumePlatformRating(apiEntity.platformRating ?: "")
        // tmdb and tmdbSeason default to "", so a missing reference cannot be told apart from an
        // empty one.
        val tmdb = apiEntity.tmdb ?: ""
        val tmdbSeason = apiEntity.tmdbSeason ?: ""

        return SourceVideo(
            id = id,
            lejiId = lejiId,
            avatar = avatar,
            title = title,
            caption = caption,
            rating = rating,
            sourceName = sourceName,
            sourceUrl = sourceUrl,
            platformRating = platformRating,
            mark = mark,
            tmdb = tmdb,
            tmdbSeason = tmdbSeason,
        )
    }
}
