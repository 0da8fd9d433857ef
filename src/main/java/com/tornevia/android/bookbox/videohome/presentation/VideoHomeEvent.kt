/*
 * Closed set of inputs the video home screen can send; because the class is sealed, a when over
 * these cases can be checked for exhaustiveness.
 */
package com.tornevia.android.bookbox.videohome.presentation

import com.tornevia.android.bookbox.common.ListStyle
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status

sealed class VideoHomeEvent {
    data class Initial(val status: Status) : VideoHomeEvent()
    data class SelectedStatus(val status: Status) : VideoHomeEvent()
    /**
     * Cases without data are singleton objects, so they need no payload.
     */
    object Refresh: VideoHomeEvent()
    object Retry: VideoHomeEvent()
    object RequestMoreVideos : VideoHomeEvent()
    data class SelectedSort(val sort: Sort): VideoHomeEvent()
    data class FollowVideo(val videoId: Long): VideoHomeEvent()
    data class SetListStyle(val style: ListStyle): VideoHomeEvent()
}
