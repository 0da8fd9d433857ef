/*
 * Click handler that reports ListStyle.GRID_COMPAT to the given callback when invoked.
 */
package com.tornevia.android.bookbox.milestone

import com.tornevia.android.bookbox.common.presentation.ListStyle

internal class ListStyleSheetGridCompatClick(private val onClick: (ListStyle) -> Unit) : () -> Unit {
    override fun invoke() { onClick(ListStyle.GRID_COMPAT) }
}
