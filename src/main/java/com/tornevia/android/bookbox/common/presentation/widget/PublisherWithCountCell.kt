/*
 * Binds one publisher row in the cell layout, showing its name and a formatted book count, and
 * passes the publisher's name to the supplied listener when the row is tapped.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiPublisherWithCount
import com.tornevia.android.bookbox.databinding.CellPublisherWithCountBinding

data class PublisherWithCountCell(
    private val data: UiPublisherWithCount,
    private val listener: (String) -> Unit
) : ViewBindingKotlinModel<CellPublisherWithCountBinding>(R.layout.cell_publisher_with_count) {
    override fun CellPublisherWithCountBinding.bind() {
        textTitle.text = data.name
        // The count fills the book_count string resource's format argument.
        textSubtitle.text = root.context.getString(R.string.book_count, data.count)
        root.setOnClickListener {
            listener(data.name)
        }
    }

}
