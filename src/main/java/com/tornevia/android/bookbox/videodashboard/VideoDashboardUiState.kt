/*
 * Defines the immutable state the video dashboard renders: loading progress, status and category
 * entries, a year label and recent videos.
 */
package com.tornevia.android.bookbox.videodashboard

import com.tornevia.android.bookbox.common.domain.model.ResourceCategory
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiRecentResource
import com.tornevia.android.bookbox.common.presentation.model.UiStatus

/**
 * Together, the defaults describe a dashboard that has not loaded yet, with nothing in it.
 */
data class VideoDashboardUiState(
    val loadingState: LoadingState = LoadingState.NotYet,
    val statusItems: List<UiStatus> = emptyList(),
    val categoryItems: List<ResourceCategory> = emptyList(),
    val yearLabel: String = "",
    val recentVideo: List<UiRecentResource> = emptyList()
)
