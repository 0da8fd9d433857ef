/*
 * Follows one video through requestFollowUseCase with true and the checked collection ids,
 * returning its VideoMark.
 */
package com.tornevia.android.bookbox.searchbysource

import com.tornevia.android.bookbox.common.domain.model.video.VideoMark

internal suspend fun SearchVideosViewModel.followVideoMark(videoId: Long): VideoMark {
    return requestFollowUseCase(videoId, true, getCheckedCollectionIds())
}
