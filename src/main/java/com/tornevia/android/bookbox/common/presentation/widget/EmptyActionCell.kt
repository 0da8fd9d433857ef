/*
 * Full-width cell with one button captioned by text. A tap calls listener when one was given and
 * does nothing when it is null. getSpanSize returns every span, so the cell takes a whole row.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellEmptyActionBinding

data class EmptyActionCell(
    val text : String,
    private val listener : (() -> Unit)? = null
) : ViewBindingKotlinModel<CellEmptyActionBinding>(R.layout.cell_empty_action) {

    override fun CellEmptyActionBinding.bind() {
        btn.text = text
        btn.setOnClickListener { listener?.invoke() }
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }
}
