/*
 * Uses the publisher name as the button's label and, on tap, passes that same string to the
 * callback, so the handler receives exactly the text displayed.
 */
package com.tornevia.android.bookbox.common.presentation.widget.resourcedetail

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellResourcedetailPublisherBinding

data class ResourcePublisherGroupCell(
    private val publisher: String,
    private val callback: (String) -> Unit
)   : ViewBindingKotlinModel<CellResourcedetailPublisherBinding>(R.layout.cell_resourcedetail_publisher) {
    override fun CellResourcedetailPublisherBinding.bind() {
        button.setText(publisher)
        button.setOnClickListener { callback(publisher) }
    }
}
