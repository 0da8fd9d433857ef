/*
 * Turns one API image into a domain image with a full URL and zeros for missing numbers.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiImage
import com.tornevia.android.bookbox.common.domain.model.ResourceImage
import javax.inject.Inject

class ApiImageMapper @Inject constructor() {
    fun mapToDomain(baseUrl: String, apiEntity: ApiImage): ResourceImage {
        // With base "b/" and path "p.jpg" the URL is "b/p.jpg"; a null or blank path gives an
        // empty URL, not the bare base.
        val fullUrl = if(apiEntity.filePath.isNullOrBlank()) "" else baseUrl + apiEntity.filePath
        val height: Int = apiEntity.height ?: 0
        val width: Int = apiEntity.width ?: 0
        val aspectRatio: Float = apiEntity.aspectRatio ?: 0F
        return ResourceImage(
            url = fullUrl,
            height = height,
            width = width,
            aspectRatio = aspectRatio
        )
    }
}
