/*
 * Draws the series detail screen as a composable function object. When uiState.showRefreshLoading
 * is set, a full-width linear progress bar is emitted before the list. The LazyColumn that follows
 * gets its items from SeriesDetailLazyContent, which receives the same state, intro-expansion flag
 * and callbacks unchanged.
 */
package com.tornevia.android.bookbox.seriesdetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

import com.tornevia.android.bookbox.common.presentation.model.UiVideo

internal class SeriesDetailLazyColumnContent(
    private val uiState: SeriesDetailUiState,
    private val expandIntro: MutableState<Boolean>,
    private val onClickCell: (UiVideo) -> Unit,
    private val onClickCellActionButton: (UiVideo) -> Unit,
    private val onClickCellFollowButton: (UiVideo) -> Unit,
    private val onRefresh: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // zIndex(1f) makes the bar draw above its zero-index siblings in the same parent, so it
        // stays visible where it overlaps the list.
        if (uiState.showRefreshLoading) LinearProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(1f)
        )
        // A new SeriesDetailLazyContent is built on each composition of invoke, so the list always
        // reads the current uiState.
        LazyColumn(
            content = SeriesDetailLazyContent(
                uiState, expandIntro, onClickCell, onClickCellActionButton, onClickCellFollowButton, onRefresh
            )
        )
    }
}
