/*
 * Shows a description string and sends taps on the description button to a no-argument callback.
 * The row passes no value back, so the lambda itself must know which resource it acts on.
 */
package com.tornevia.android.bookbox.common.presentation.widget.resourcedetail

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellResourcedetailDescBinding

data class ResourceDescGroupCell(
    private val value: String,
    private val callback: () -> Unit
) : ViewBindingKotlinModel<CellResourcedetailDescBinding>(R.layout.cell_resourcedetail_desc) {

    override fun CellResourcedetailDescBinding.bind() {
        textDesc.setText(value)
        buttonDesc.setOnClickListener { callback() }
    }
}
