/*
 * Click handler that reports the GRID list style to the given callback.
 */
package com.tornevia.android.bookbox.milestone

import com.tornevia.android.bookbox.common.presentation.ListStyle

internal class ListStyleSheetGridClick(private val onClick: (ListStyle) -> Unit) : () -> Unit {
    override fun invoke() { onClick(ListStyle.GRID) }
}
