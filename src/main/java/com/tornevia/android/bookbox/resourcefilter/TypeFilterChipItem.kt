/*
 * Renders a grid cell that holds one filter chip with a fixed label, and clicking that chip clears
 * the video type choice.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.ui.TextCenterFilterChip

private class TypeFilterChipItem@OptIn(ExperimentalFoundationApi::class) constructor(
    private val uiState: HomeFilterUiState,
    private val onClickType: (VideoType?) -> Unit,
) : @Composable LazyGridItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyGridItemScope) {
        TextCenterFilterChip(
            selected = uiState.currentVideoType == null,
            text = "全部",
            onClick = { onClickType(null) }
        )
    }
}
