/*
 * Binds the reviews cell so that tapping its button runs the supplied callback; the cell shows no
 * other data.
 */
package com.tornevia.android.bookbox.common.presentation.widget.resourcedetail

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellResourcedetailReviewsBinding

data class ResourceReviewGroupCell(
    private val callback: () -> Unit,
) : ViewBindingKotlinModel<CellResourcedetailReviewsBinding>(
    R.layout.cell_resourcedetail_reviews
) {

    override fun CellResourcedetailReviewsBinding.bind() {
        // Setting the listener on each bind replaces any listener from an earlier bind.
        button.setOnClickListener { callback() }
    }
}
