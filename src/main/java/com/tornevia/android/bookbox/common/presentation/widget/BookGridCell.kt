/*
 * Binds one book to a grid cell, showing the cover, title, review caption, personal and platform
 * ratings, and reading progress. A checked state shows the overlay mask. The action button and the
 * card body pass the same book to separate handlers, and long press is optional.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import androidx.core.view.isGone
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellResourceGridBinding

data class BookGridCell(
    private val book: UiBook,
    private val isChecked: Boolean = false,
    private val onClick: (UiBook) -> Unit,
    private val onClickAction: (UiBook) -> Unit,
    private val onLongClick: ((UiBook) -> Unit)? = null
) : ViewBindingKotlinModel<CellResourceGridBinding>(R.layout.cell_resource_grid) {
    override fun CellResourceGridBinding.bind() {
        // isGone is the inverse of visible, so the mask is shown only when isChecked is true.
        layoutMask.isGone = !isChecked
        imageAvatar.setImage(book.avatar)
        textTitle.text = book.title
        textCaption.text = book.review
        rating.setRating(book.rating)
        // The chip is hidden when the platform rating is blank, but its text is still set.
        ratingChip.isGone = book.platformRating.isBlank()
        ratingChip.text = book.platformRating
        textProgress.text = book.progressDesc
        progressIndicator.progress = book.progressPercent
        button.setOnClickListener {
            onClickAction(book)
        }
        root.setOnClickListener {
            onClick(book)
        }
        // The long click is only consumed when a handler is set
        root.setOnLongClickListener {
            onLongClick?.let {
                it(book)
                true
            } ?: false
        }
    }
}
