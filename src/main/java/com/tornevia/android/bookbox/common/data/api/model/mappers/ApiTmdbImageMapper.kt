/*
 * Turns an API image record into a ResourceImage, filling absent height, width and aspect ratio
 * with zero.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.DataHelper
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbImage
import com.tornevia.android.bookbox.common.domain.model.ResourceImage
import javax.inject.Inject

class ApiTmdbImageMapper @Inject constructor() {
    fun mapToDomain(apiEntity: ApiTmdbImage): ResourceImage {
        return ResourceImage(
            url = DataHelper.getTmdbPosterUrl(apiEntity.filePath.orEmpty()),
            height = apiEntity.height ?: 0,
            width = apiEntity.width ?: 0,
            aspectRatio = apiEntity.aspectRatio ?: 0f
        )
    }
}
