/*
 * Shows a comment string in a row and forwards taps on its button to a no-argument callback.
 * Nothing is passed back, so the caller's lambda must already know its target.
 */
package com.tornevia.android.bookbox.common.presentation.widget.resourcedetail

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellResourcedetailCommentBinding

data class ResourceCommentGroupCell(
    private val data: String,
    private val callback: () -> Unit
) : ViewBindingKotlinModel<CellResourcedetailCommentBinding>(R.layout.cell_resourcedetail_comment) {

    override fun CellResourcedetailCommentBinding.bind() {
        textComment.setText(data)
        button.setOnClickListener { callback() }
    }
}
