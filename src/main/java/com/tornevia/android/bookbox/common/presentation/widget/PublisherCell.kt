/*
 * Shows one publisher entry in the cell_publisher layout, filling its title and subtitle from the
 * held UiBookPublisher and making the whole row clickable.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiBookPublisher
import com.tornevia.android.bookbox.databinding.CellPublisherBinding

data class PublisherCell(
    private val data: UiBookPublisher,
    private val listener: (String) -> Unit,
) : ViewBindingKotlinModel<CellPublisherBinding>(R.layout.cell_publisher) {

    override fun CellPublisherBinding.bind() {
        textTitle.text = data.title
        textSubtitle.text = data.subtitle
        // The listener gets only the title string, not the whole publisher, so callers act on the
        // title alone.
        root.setOnClickListener { listener(data.title) }
    }
}
