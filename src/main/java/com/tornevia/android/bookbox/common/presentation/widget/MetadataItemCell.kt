/*
 * Binds a list row that fills a label view and a value view from two strings and sets no click
 * handling.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellMetadataItemBinding

data class MetadataItemCell(
    private val label: String,
    private val value: String,
) : ViewBindingKotlinModel<CellMetadataItemBinding>(R.layout.cell_metadata_item) {
    /**
     * Both texts are set as given, even when empty.
     */
    override fun CellMetadataItemBinding.bind() {
        textLabel.text = label
        textValue.text = value
    }
}
