/*
 * Binds one book to a list cell and passes the book to the callbacks for clicks, action taps,
 * follow taps and long presses. Whether the book is marked decides which views appear, and the
 * cell spans the full row.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import android.view.View
import androidx.core.view.isVisible
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellBookBinding

data class BookCell(
    private val book: UiBook,
    private val isChecked: Boolean = false,
    private val onClick: (UiBook) -> Unit,
    private val onClickAction: (UiBook) -> Unit,
    private val onClickFollow: (UiBook) -> Unit,
    private val onLongClick: ((UiBook) -> Unit)? = null
) : ViewBindingKotlinModel<CellBookBinding>(R.layout.cell_book) {

    override fun CellBookBinding.bind() {
        layoutMask.visibility = if (isChecked) View.VISIBLE else View.GONE
        imageAvatar.setImage(book.avatar)
        textTitle.text = book.title
        textSubtitle.text = book.subtitle
        textSubtitle.isVisible = book.subtitle.isNotBlank()
        textCaption.text = book.caption
        ratingChip.isVisible = book.platformRating.isNotBlank()
        ratingChip.text = book.platformRating
        textProgress.text = book.progressDesc
        // Progress text, indicator and mark card appear only for marked books, and the follow
        // button only for unmarked ones, so exactly one of the two groups is visible.
        textProgress.isVisible = book.marked
        progressIndicator.progress = book.progressPercent
        progressIndicator.isVisible = book.marked
        cardMark.isVisible = book.marked
        textStatus.text = book.review
        rating.rating = book.rating
        buttonAction.setOnClickListener {
            onClickAction(book)
        }
        buttonFollow.isVisible = book.marked.not()
        buttonFollow.setOnClickListener {
            onClickFollow(book)
        }
        root.setOnClickListener {
            onClick(book)
        }
        root.setOnLongClickListener {
            onLongClick?.invoke(book)
            // Returns false when no handler is set, so the long press is not consumed.
            onLongClick != null
        }
    }

    /**
     * Returning the total span count makes the cell fill a whole grid row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount
}
