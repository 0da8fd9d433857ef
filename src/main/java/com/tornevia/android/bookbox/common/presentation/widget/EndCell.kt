/*
 * End-of-list row: bind shows text, or the end_text string resource when text is null. getSpanSize
 * gives the row every span of the grid.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellEndBinding

data class EndCell(
    private val text: String? = null
) : ViewBindingKotlinModel<CellEndBinding>(R.layout.cell_end) {

    override fun CellEndBinding.bind() {
        textView.text = text ?: root.context.getString(R.string.end_text)
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }
}
