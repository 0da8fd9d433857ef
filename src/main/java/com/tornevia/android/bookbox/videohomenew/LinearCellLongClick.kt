/*
 * Pairs one item with the long-click handler; each call hands that same item over, so the cell
 * needs no argument.
 */
package com.tornevia.android.bookbox.videohomenew

import com.tornevia.android.bookbox.common.presentation.model.UiVideo

/**
 * Binds one item to the long-click handler as a no-argument callback.
 */
internal class LinearCellLongClick(
    private val onLongClickCell: (UiVideo) -> Unit,
    private val uiItem: UiVideo,
) : () -> Unit {
    override fun invoke() = onLongClickCell(uiItem)
}
