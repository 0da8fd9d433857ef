/*
 * Captures an item and the click handler; invoking the object calls the handler with that item,
 * giving the cell a no-argument callback.
 */
package com.tornevia.android.bookbox.videohomenew

import com.tornevia.android.bookbox.common.presentation.model.UiVideo

/**
 * Binds one item to the click handler as a no-argument callback.
 */
internal class LinearCellClick(
    private val onClickCell: (UiVideo) -> Unit,
    private val uiItem: UiVideo,
) : () -> Unit {
    override fun invoke() = onClickCell(uiItem)
}
