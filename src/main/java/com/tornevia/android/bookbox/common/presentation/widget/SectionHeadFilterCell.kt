/*
 * Binds a full-width heading that shows the given label and runs the callback each time its button
 * is clicked.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellSectionHeadFilterBinding

data class SectionHeadFilterCell(
    private val label: String,
    private val callback: () -> Unit
) : ViewBindingKotlinModel<CellSectionHeadFilterBinding>(R.layout.cell_section_head_filter) {
    override fun CellSectionHeadFilterBinding.bind() {
        textName.text = label
        button.setOnClickListener { callback() }
    }

    /**
     * Taking every span makes the heading fill a whole row in a grid.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount
}
