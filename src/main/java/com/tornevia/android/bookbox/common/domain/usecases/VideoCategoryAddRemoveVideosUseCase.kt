/*
 * Changes which categories hold the given videos: the request call receives the checked and
 * indeterminate ids, then the local update receives the checked and unchecked ids.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideoCategoryRepository

import javax.inject.Inject

class VideoCategoryAddRemoveVideosUseCase @Inject constructor(
    private val repository: VideoCategoryRepository
) {
    suspend operator fun invoke(videoIds: List<Long>, checked: List<Long>, indeterminate: List<Long>, unchecked: List<Long>){
        repository.requestVideoCategoryAddRemoveVideos(videoIds, checked, indeterminate)
        repository.videoCategoryAddRemoveVideos(videoIds, checked, unchecked)
    }
}
