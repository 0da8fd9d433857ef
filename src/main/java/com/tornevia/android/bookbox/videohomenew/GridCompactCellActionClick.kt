/*
 * Chooses the effect of a compact cell tap from uiState.checkedIds: any checked item sends the tap
 * to onClickCell, while none stores the item in currentItem and raises showCellActionSheet for
 * whatever observes it.
 */
package com.tornevia.android.bookbox.videohomenew

import androidx.compose.runtime.MutableState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo

/**
 * Tap handler whose result depends on whether any items are checked at the time of the tap.
 */
internal class GridCompactCellActionClick(
    private val uiState: VideoHomeUiState,
    private val onClickCell: (UiVideo) -> Unit,
    private val uiItem: UiVideo,
    private val currentItem: MutableState<UiVideo?>,
    private val showCellActionSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // While items are checked a tap goes to the click handler, otherwise it opens the action sheet
        if (uiState.checkedIds.isNotEmpty()) {
            onClickCell(uiItem)
        } else {
            // Sets the item before showing the sheet, so the sheet never opens with a stale or
            // null current item.
            currentItem.value = uiItem
            // Only ever set to true here; nothing in this class lowers it again.
            showCellActionSheet.value = true
        }
    }
}
