package com.tornevia.android.bookbox.videoreview

import com.tornevia.android.bookbox.common.presentation.LoadingState

/**
 * The review page's text and its load state (written from VideoReviewViewModel, its only writer):
 * loading until the first answer.
 */
data class VideoReviewUiState(
    val title: String = "",
    val content: String = "",
    val loading: LoadingState = LoadingState.Loading,
)
