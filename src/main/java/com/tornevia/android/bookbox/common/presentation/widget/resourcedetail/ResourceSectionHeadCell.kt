/*
 * Binds a section heading cell with a title and an optional action button, whose label, visibility
 * and click action all come from the constructor values.
 */
package com.tornevia.android.bookbox.common.presentation.widget.resourcedetail

import android.view.View
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellResourcedetailSectionHeadBinding

data class ResourceSectionHeadCell(
    private val title: String,
    private val buttonText: String,
    private val callback: (() -> Unit)? = null,
) : ViewBindingKotlinModel<CellResourcedetailSectionHeadBinding>(
    R.layout.cell_resourcedetail_section_head
) {

    override fun CellResourcedetailSectionHeadBinding.bind() {
        textTitle.text = title
        button.text = buttonText
        // A label of only whitespace also hides the button, and GONE removes it from the layout.
        button.visibility = if (buttonText.isNotBlank()) View.VISIBLE else View.GONE
        // With a null callback, the button still takes clicks but does nothing.
        button.setOnClickListener { callback?.invoke() }
    }
}
