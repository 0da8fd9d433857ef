/*
 * Binds an empty spacer row that spans the full grid width and, when a height is given, applies
 * that height to its root view.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.utils.dpToPx
import com.tornevia.android.bookbox.databinding.CellSpacerBinding

data class SpacerCell(private val height: Int? = null) : ViewBindingKotlinModel<CellSpacerBinding>(R.layout.cell_spacer) {
    override fun CellSpacerBinding.bind() {
        // Height is given in dp; without it the layout's own height is kept
        height?.let { h ->
            root.layoutParams = root.layoutParams.also {
                it.height = root.context.dpToPx(h.toFloat()).toInt()
            }
        }
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = totalSpanCount
}
