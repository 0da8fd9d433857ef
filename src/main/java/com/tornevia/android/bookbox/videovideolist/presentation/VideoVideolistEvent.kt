/*
 * Events for one video's videolist screen: Initial carries the video id, SelectVideolist carries
 * an id with its selected state, and InsertNewVideolist carries a whole Videolist.
 */
package com.tornevia.android.bookbox.videovideolist.presentation

import com.tornevia.android.bookbox.common.domain.model.video.Videolist

sealed class VideoVideolistEvent {
    data class Initial(val videoId: Long) : VideoVideolistEvent()
    object Retry : VideoVideolistEvent()
    object RequestMoreItems : VideoVideolistEvent()

    object Submit : VideoVideolistEvent()
    data class SelectVideolist(val id: Long, val isSelect:Boolean) : VideoVideolistEvent()
    data class InsertNewVideolist(val item: Videolist) : VideoVideolistEvent()
}
