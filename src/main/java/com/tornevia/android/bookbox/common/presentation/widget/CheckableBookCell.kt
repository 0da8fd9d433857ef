/*
 * Renders a selectable book row; the checkbox writes its state into the book object and then
 * notifies the listener, and tapping the row toggles the checkbox.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import androidx.core.view.isGone
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiCheckableBook
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellCheckableBookBinding

data class CheckableBookCell(
    private val book: UiCheckableBook,
    private val listener: (item: UiCheckableBook) -> Unit
): ViewBindingKotlinModel<CellCheckableBookBinding>(R.layout.cell_checkable_book) {
    override fun CellCheckableBookBinding.bind() {
        imageAvatar.setImage(book.avatar)
        textTitle.text = book.title
        textSubtitle.text = book.subtitle
        textSubtitle.isGone = book.subtitle.isBlank()
        textCaption.text = book.metadata
        rating.rating = book.rating
        textStatus.text = book.markLabel
        checkbox.apply {
            // The old listener is removed before isChecked is set, so restoring the state on a
            // rebound view neither changes book nor calls listener.
            setOnCheckedChangeListener(null)
            isChecked = book.checked
            setOnCheckedChangeListener { _, isChecked ->
                book.checked = isChecked
                listener(book)
            }
        }
        root.setOnClickListener {
            // Toggling the box fires its change listener, so a row tap follows the same path as a
            // direct checkbox tap.
            checkbox.isChecked = !checkbox.isChecked
        }
    }
}
