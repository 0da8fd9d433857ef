/*
 * Renders the head of the recent-videos section, and offers the clear action only while the ui
 * state holds recent entries.
 */
package com.tornevia.android.bookbox.videodashboard.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.tornevia.android.bookbox.common.ui.DashboardRecentSectionHead
import com.tornevia.android.bookbox.videodashboard.VideoDashboardUiState

internal class VideoDashboardScreenRecentItem(
    val uiState: VideoDashboardUiState,
    val onClearRecentVideo: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // clearable is false when uiState.recentVideo is empty, and onClear is remembered with
        // onClearRecentVideo as its key, so the same lambda is passed on until a different
        // callback arrives.
        DashboardRecentSectionHead(
            clearable = uiState.recentVideo.isNotEmpty(),
            onClear = remember(onClearRecentVideo) { { onClearRecentVideo() } }
        )
    }
}
