/*
 * Inputs for the excerpt list: Initial carries the video id and SelectedSort the chosen sort,
 * while the other events carry no data.
 */
package com.tornevia.android.bookbox.videoexcerptlist.presentation

import com.tornevia.android.bookbox.common.domain.model.VideoExcerptSort

sealed class ExcerptEvent {
    data class Initial(val videoId: Long): ExcerptEvent()
    object RequestMoreItems : ExcerptEvent()
    object Retry : ExcerptEvent()
    data class SelectedSort(val sort: VideoExcerptSort): ExcerptEvent()
    object Refresh: ExcerptEvent()
}
