/*
 * Renders three app bar action buttons, only when at least one video or book item exists. The
 * first sets shared state to open the list style sheet; the other two forward straight to the
 * stats and share callbacks.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

internal class MilestoneTopAppBarActions(
    private val uiState: MilestoneUiState,
    private val onClickStats: () -> Unit,
    private val onClickShare: () -> Unit,
    private val showListStyleSheets: MutableState<Boolean>
) {
    @Composable
    operator fun RowScope.invoke() {
        if (uiState.videoItems.isNotEmpty() || uiState.bookItems.isNotEmpty()) {
            // The remembered lambda keeps one instance across recompositions and writes true into
            // the state object the caller passed in.
            BbAppBarButton(
                onClick = remember { { showListStyleSheets.value = true } },
                imageVector = BbIcons.viewModule,
            )
            BbAppBarButton(onClick = onClickStats, imageVector = BbIcons.barChart)
            BbAppBarButton(onClick = onClickShare, imageVector = BbIcons.share)
        }
    }
}
