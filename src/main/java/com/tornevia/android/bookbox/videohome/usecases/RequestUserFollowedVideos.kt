/*
 * Fetches one page of the user's followed videos from the remote source through VideoRepository,
 * stores that page's videos, then returns the page to the caller.
 */
package com.tornevia.android.bookbox.videohome.usecases

import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedVideo
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

/**
 * 从远程获取视频并缓存
 */
class RequestUserFollowedVideos @Inject constructor(
    private val repository: VideoRepository
    ) {
    suspend operator fun invoke(
        status: Status,
        sort: Sort,
        pageToLoad: Int,
        pageSize: Int = 15
    ): PaginatedVideo {
        val result = repository.requestUserFollowedVideo(
            status = status,
            sort = sort,
            pageToLoad = pageToLoad,
            pageSize = pageSize
        )
        // Requesting page 1 clears the stored videos before saving, so a refresh replaces old
        // entries; pages 2, 3 and later are saved without clearing first.
        repository.storeUserFollowedVideos(result.videos, clearBeforeSave = pageToLoad == 1)
        return result
    }
}
