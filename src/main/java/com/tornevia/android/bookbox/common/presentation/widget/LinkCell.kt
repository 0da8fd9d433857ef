/*
 * Binds a list row that shows a text and, when tapped, hands the stored url to the listener.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellLinkBinding

data class LinkCell(
    private val text: String,
    private val url: String,
    private val listener: ((String) -> Unit)?
) : ViewBindingKotlinModel<CellLinkBinding>(R.layout.cell_link) {

    override fun CellLinkBinding.bind() {
        textName.text = text
        // With a null listener the tap is ignored.
        root.setOnClickListener { listener?.invoke(url) }
    }
}
