/*
 * Requests a video's images by type and TMDB id, saves them under the local video id, then returns
 * the unmerged pair.
 */
package com.tornevia.android.bookbox.videodetail.usecases

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.ResourceImage
import com.tornevia.android.bookbox.common.domain.repositories.TmdbRepository
import javax.inject.Inject

class RequestVideoImagesUseCase @Inject constructor(
    private val repository: TmdbRepository
) {
    suspend operator fun invoke(
        videoId: Long,
        videoType: VideoType,
        tmdbId: String
    ): Pair<List<ResourceImage>?, List<ResourceImage>?> {
        val bgsAndPorters = repository.requestVideoImages(videoType, tmdbId)
        // Both nullable lists are joined, with null treated as empty; for example, a first list of
        // 3 and a null second list stores 3 images, while the returned pair keeps them apart.
        repository.storeVideoImage(videoId, bgsAndPorters.first.orEmpty() + bgsAndPorters.second.orEmpty())
        return bgsAndPorters
    }
}
