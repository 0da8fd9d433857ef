/*
 * A divider cell with no data to bind, which always fills the whole row of a grid.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellDividerBinding

class DividerCell : ViewBindingKotlinModel<CellDividerBinding>(R.layout.cell_divider) {

    override fun CellDividerBinding.bind() {}

    /**
     * Returning totalSpanCount makes the cell take every span of its row, for example 3 of 3
     * columns, whatever its position.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }

}
