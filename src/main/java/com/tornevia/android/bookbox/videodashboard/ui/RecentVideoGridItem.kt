/*
 * Fills one grid cell with a full-width recent section that lists uiState.recentVideo and routes
 * taps on an item and taps on its action button to two separate callbacks.
 */
package com.tornevia.android.bookbox.videodashboard.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.presentation.model.UiRecentResource
import com.tornevia.android.bookbox.common.ui.DashboardRecentSection
import com.tornevia.android.bookbox.videodashboard.VideoDashboardUiState

internal class RecentVideoGridItem(
    private val uiState: VideoDashboardUiState,
    private val onClickRecentVideo:  (UiRecentResource) -> Unit,
    private val onClickRecentVideoAction: (UiRecentResource) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        DashboardRecentSection(
            modifier = Modifier.fillMaxWidth(),
            items = uiState.recentVideo,
            onClick = remember(onClickRecentVideo){
                // This wrapper is kept by remember, keyed on onClickRecentVideo, so recomposition
                // reuses it until that callback changes.
                VideoDashboardScreenRecentVideoClick(onClickRecentVideo)
            },
            onClickActionButton = remember(onClickRecentVideoAction){
                // The action callback uses the same keyed remember, and the adapter passes each
                // tapped resource on to it.
                RecentVideoActionAdapter(onClickRecentVideoAction)
            }
        )
    }
}
