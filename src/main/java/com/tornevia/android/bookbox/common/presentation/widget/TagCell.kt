/*
 * Shows one tag as a grid cell a third of the row wide, with its display name and subtitle and an
 * overlay while checked, and passes the tag's name to the click and optional long-click handlers.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import androidx.core.view.isVisible
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiTag
import com.tornevia.android.bookbox.databinding.CellTagBinding

data class TagCell(
    private val data: UiTag,
    private val isChecked: Boolean = false,
    private val onClickTag: (String) -> Unit,
    private val onLongClick: ((String) -> Unit)? = null
) : ViewBindingKotlinModel<CellTagBinding>(R.layout.cell_tag) {
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) =
        totalSpanCount / 3

    override fun CellTagBinding.bind() {
        layoutMask.isVisible = isChecked
        textTitle.text = data.displayName
        textSubtitle.text = data.subtitle
        root.setOnClickListener { onClickTag(data.name) }
        root.setOnLongClickListener {
            // Returns true, consuming the long press, only when a handler exists; otherwise false
            // leaves the press unhandled.
            onLongClick?.let { it(data.name); true } ?: false
        }
    }
}
