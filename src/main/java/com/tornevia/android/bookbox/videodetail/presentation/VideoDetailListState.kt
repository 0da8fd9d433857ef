/*
 * Holds the immutable state of a video detail list: title, owner flag, detail items, reviews,
 * nullable statistics, and UiVideoExcerpt entries in experts. Detail status defaults to SUCCESS,
 * so a no-argument instance is an empty, successful state.
 */
package com.tornevia.android.bookbox.videodetail.presentation

import com.tornevia.android.bookbox.common.presentation.model.UiDetailState
import com.tornevia.android.bookbox.common.presentation.model.UiResourceStatistics
import com.tornevia.android.bookbox.common.presentation.model.UiReview
import com.tornevia.android.bookbox.common.presentation.model.UiVideoDetail
import com.tornevia.android.bookbox.common.presentation.model.UiVideoExcerpt

data class VideoDetailListState(
    val videoTitle: String = "",
    val isOwner: Boolean = false,
    val items: List<UiVideoDetail> = emptyList(),
    val reviews: List<UiReview> = emptyList(),
    val statistics: UiResourceStatistics? = null,
    val experts: List<UiVideoExcerpt> = emptyList(),
    val detail: UiDetailState = UiDetailState.SUCCESS
)
