/*
 * Shows a label and a value on a carousel card. On tap it passes the card's id, which defaults to
 * 0, to the optional callback.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellCarouselCardBinding

data class CarouselCardCell(
    private val id: Long = 0,
    private val label: String,
    private val value: String,
    private val callback: ((Long) -> Unit)? = null,
) : ViewBindingKotlinModel<CellCarouselCardBinding>(R.layout.cell_carousel_card) {
    override fun CellCarouselCardBinding.bind() {
        textLabel.text = label
        textValue.text = value
        root.setOnClickListener {
            // With no callback, the tap does nothing.
            callback?.invoke(id)
        }
    }
}
