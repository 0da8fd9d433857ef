/*
 * Immutable video review screen state, starting with empty text and a LOADING detail state.
 */
package com.tornevia.android.bookbox.videoreview.presentation

import com.tornevia.android.bookbox.common.presentation.model.UiDetailState

data class VideoReviewViewState(
    val title: String = "",
    val content: String = "",
    val detailState: UiDetailState = UiDetailState.LOADING
)
