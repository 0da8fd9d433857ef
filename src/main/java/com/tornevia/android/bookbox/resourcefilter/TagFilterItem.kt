/*
 * Draws one tag chip in a lazy grid cell from items[index], shows whether it is the chosen tag,
 * and reports it on click.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.tornevia.android.bookbox.common.ui.BbCenterFilterChip

@Composable
private fun LazyGridItemScope.TagFilterItem(
    index: Int,
    items: List<String>,
    uiState: HomeFilterUiState,
    onClickTag: (String) -> Unit,
) {
    val currentTag = items[index]
    // String equality is exact and case-sensitive, so only an identical tag is highlighted.
    val isSelected = currentTag == uiState.tag
    BbCenterFilterChip(
        label = currentTag,
        selected = isSelected,
        onClick = {
            onClickTag(currentTag)
        }
    )
}
