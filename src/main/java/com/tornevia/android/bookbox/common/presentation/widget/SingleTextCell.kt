/*
 * Binds a full-width text row. It falls back to a string resource when no text is given, and it
 * passes taps anywhere on the row to an optional callback.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellSingleTextBinding

data class SingleTextCell(
    private val text: String? = null,
    private val callback: (() -> Unit)? = null
): ViewBindingKotlinModel<CellSingleTextBinding>(R.layout.cell_single_text) {
    override fun CellSingleTextBinding.bind() {
        // Without text, the cell shows the default end-of-list label
        textView.text = text ?: root.context.getString(R.string.end_text)
        // With a null callback the row still takes clicks, but they do nothing.
        root.setOnClickListener { callback?.invoke() }
    }
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = totalSpanCount
}
