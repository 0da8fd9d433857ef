/*
 * Renders the tag chip at a given grid index, marking it selected when it equals uiState.tag and
 * reporting taps through onClickTag.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.ui.BbCenterFilterChip

/**
 * Tag chips
 */
private class TagChipItem(
    private val items: List<String>,
    private val uiState: HomeFilterUiState,
    private val onClickTag: (String) -> Unit,
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyGridItemScope, index: Int) {
        // index must be within the bounds of items, or the list lookup throws.
        val item = items[index]
        BbCenterFilterChip(
            selected = item == uiState.tag,
            label = item,
            onClick = { onClickTag(item) }
        )
    }
}
