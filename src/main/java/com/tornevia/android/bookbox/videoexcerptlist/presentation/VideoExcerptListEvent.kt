/*
 * Inputs for the excerpt list: start with a video id, expand an item by id, refresh, request more,
 * retry, and set, discard or delete a current item.
 */
package com.tornevia.android.bookbox.videoexcerptlist.presentation

import com.tornevia.android.bookbox.common.presentation.model.UiVideoExcerpt

sealed interface VideoExcerptListEvent {
    data class Initial(val videoId : Long) : VideoExcerptListEvent
    data class ExpandItem(val id : Long): VideoExcerptListEvent
    data object Refresh : VideoExcerptListEvent
    data class SetCurrentItem(val item : UiVideoExcerpt) : VideoExcerptListEvent
    data object DiscardCurrentItem: VideoExcerptListEvent
    data object DeleteItem : VideoExcerptListEvent
    data object RequestMoreItems: VideoExcerptListEvent
    data object Retry : VideoExcerptListEvent
}
