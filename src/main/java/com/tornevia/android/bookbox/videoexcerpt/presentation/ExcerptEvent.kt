/*
 * Defines the excerpt events: Initial carries the video and excerpt ids, while Delete and
 * RefreshCachedExcerpt carry no data.
 */
package com.tornevia.android.bookbox.videoexcerpt.presentation

sealed class ExcerptEvent {
    data class Initial(val videoId: Long, val excerptId: Long) : ExcerptEvent()
    object Delete : ExcerptEvent()
    object RefreshCachedExcerpt : ExcerptEvent()
}
