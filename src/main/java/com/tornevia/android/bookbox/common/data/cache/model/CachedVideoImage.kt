package com.tornevia.android.bookbox.common.data.cache.model

import com.tornevia.android.bookbox.common.domain.model.ResourceImage

data class CachedVideoImage(
    val id: Long,
    val videoId: Long,
    val url: String,
    val width: Int,
    val height: Int,
) {
    /**
     * A height of zero gives an infinite or NaN ratio, since float division does not throw.
     */
    fun toDomain() = ResourceImage(
        url = url,
        height = height,
        width = width,
        ratio = width.toFloat() / height
    )

    companion object {
        // The id is 0L here, so every image built this way shares the same placeholder id.
        fun fromDomain(videoId: Long, domainModel: ResourceImage) =
            CachedVideoImage(
                id = 0L,
                videoId = videoId,
                url = domainModel.url,
                width = domainModel.width,
                height = domainModel.height
            )
    }
}
