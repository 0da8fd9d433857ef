/*
 * Stores one item with the long-click handler; every invocation forwards exactly that item, giving
 * the compact cell a no-argument callback.
 */
package com.tornevia.android.bookbox.videohomenew

import com.tornevia.android.bookbox.common.presentation.model.UiVideo

/**
 * Binds one item to the long-click handler so the cell gets a plain no-argument callback.
 */
internal class GridCompactCellLongClick(
    private val onLongClickCell: (UiVideo) -> Unit,
    private val uiItem: UiVideo,
) : () -> Unit {
    override fun invoke() = onLongClickCell(uiItem)
}
