/*
 * Binds one book from a source into the cell_source_book layout as a data-class list model. It
 * shows the avatar, title, rating, caption and source name, and sends the source-name tap and the
 * add button to two separate callbacks.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiSourceBook
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellSourceBookBinding

data class SourceBookCell(
    private val book: UiSourceBook,
    private val callback: (UiSourceBook) -> Unit,
    private val onClickSource: (UiSourceBook) -> Unit
) : ViewBindingKotlinModel<CellSourceBookBinding>(R.layout.cell_source_book) {
    override fun CellSourceBookBinding.bind() {
        imageAvatar.setImage(book.avatar)
        textTitle.text = book.title
        textRating.text = book.platformRating.toString()
        // The rating view gets half the platform rating, so a platformRating of 8 shows as 4 while
        // textRating still shows the full value.
        rating.rating = book.platformRating.div(2)
        textCaption.text = book.caption
        textSource.text = book.sourceName
        // Tapping the source name goes to onClickSource, kept apart from the add action on
        // buttonFollow.
        textSource.setOnClickListener { onClickSource(book) }
        buttonFollow.apply {
            // The listener also checks isAdded, so a tap on a book that is already added does not
            // call callback.
            isEnabled = !book.isAdded
            text = if (book.isAdded) "已加入" else "加入书库"
            setOnClickListener { if (!book.isAdded) callback(book) }
        }
    }
}
