/*
 * Shows a bookshelf name with a checkbox for whether it holds the book; a toggle writes contain
 * back into the item, then passes it to the listener.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiBookshelfWithBook
import com.tornevia.android.bookbox.databinding.CellBookshelfWithBookBinding

data class BookshelfWithBookCell (
    private val item: UiBookshelfWithBook,
    private val listener: (UiBookshelfWithBook)->Unit
): ViewBindingKotlinModel<CellBookshelfWithBookBinding>(R.layout.cell_bookshelf_with_book) {
    override fun CellBookshelfWithBookBinding.bind() {
        textName.text = item.title
        // Removing the old listener first stops the isChecked restore below from firing a previous
        // item's callback.
        checkbox.setOnCheckedChangeListener(null)
        checkbox.isChecked = item.contain
        checkbox.setOnCheckedChangeListener { _, isChecked ->
            item.contain = isChecked
            listener(item)
        }
        root.setOnClickListener {
            // A row tap flips the checkbox, so it runs the same listener as a direct checkbox tap.
            checkbox.isChecked = !checkbox.isChecked
        }
    }
}
