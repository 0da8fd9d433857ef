/*
 * Binds a full-width small heading with one text on each side. Both texts default to empty, so a
 * side left out shows nothing.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellSectionHeaderSmBinding

data class SectionHeaderSmallCell(
    private val textLeft: String = "",
    private val textRight: String = ""
) :
    ViewBindingKotlinModel<CellSectionHeaderSmBinding>(R.layout.cell_section_header_sm) {
    override fun CellSectionHeaderSmBinding.bind() {
        textViewLeft.text = textLeft
        textViewRight.text = textRight
    }
    /**
     * Returning totalSpanCount makes the heading cover every column of the grid.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = totalSpanCount
}
