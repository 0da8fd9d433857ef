/*
 * Binds one book row on a bookshelf and sends its four tap targets (card, status button, follow
 * button, delete button) to a BookshelfBookCellListener, each with the cell's UiBook. Whether the
 * book is marked decides whether the status card or the follow button shows, and showDelete alone,
 * set by the caller, decides the delete button.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import android.view.View
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellBookshelfBookBinding

data class BookshelfBookCell(
    private val book: UiBook,
    private val showDelete: Boolean,
    private val listener: BookshelfBookCellListener
) : ViewBindingKotlinModel<CellBookshelfBookBinding>(R.layout.cell_bookshelf_book) {
    override fun CellBookshelfBookBinding.bind() {
        imageAvatar.setImage(book.avatar)
        textTitle.text = book.title
        textSubtitle.text = book.subtitle
        // A blank subtitle is set to GONE, so it takes no space.
        textSubtitle.visibility = if (book.subtitle.isBlank())
            View.GONE else View.VISIBLE
        textCaption.text = book.caption
        textProgress.text = book.progressDesc
        progressIndicator.progress = book.progressPercent
        // A progress of zero or below hides the bar; with a progressPercent of 35 the bar is shown
        // and filled to 35.
        progressIndicator.visibility =
            if (book.progressPercent > 0) View.VISIBLE else View.GONE
        rating.rating = book.rating
        textStatus.text = book.review
        // marked shows the status card and hides the follow button, so exactly one of the two is
        // ever visible.
        cardStatus.visibility = if (book.marked) View.VISIBLE else View.GONE
        buttonStatus.setOnClickListener {
            listener.onClickBookshelfBookCellActionButton(book)
        }
        buttonFollow.visibility = if (book.marked) View.GONE else View.VISIBLE
        buttonFollow.setOnClickListener {
            listener.onClickBookCellFollowButton(book)
        }
        buttonDelete.visibility = if (showDelete) View.VISIBLE else View.GONE
        buttonDelete.setOnClickListener {
            listener.onClickBookCellDeleteButton(book)
        }
        root.setOnClickListener {
            listener.onClickBookshelfBookCell(book)
        }
    }
}
