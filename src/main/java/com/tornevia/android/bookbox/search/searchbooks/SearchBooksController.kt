/*
 * Turns the current book list and loading state into Epoxy list models for the book search
 * results. When a successful load reports no results, it shows one empty cell and nothing else.
 * Otherwise it shows one cell per book, plus a footer cell while loading or after an error. Cell
 * taps, follow taps and retry taps are passed to the listener.
 */
package com.tornevia.android.bookbox.search.searchbooks

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.LoadingCell
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellBookBinding

class SearchBooksController() : EpoxyController() {

    /**
     * Must be set before models are built with any items, because each BookCell takes it when it
     * is created.
     */
    lateinit var listener: Listener

    var items = listOf<UiBook>()

    /**
     * Starting as an empty success makes the first build show only the empty cell.
     */
    var loadingState: LoadingState = LoadingState.Success(isEmpty = true)

    override fun buildModels() {
        (loadingState as? LoadingState.Success).takeIf { it?.isEmpty == true }?.let {
            EmptyCell().id("cell_empty").addTo(this)
            return
        }
        items.forEach { book ->
            BookCell(book, listener).id(book.id).addTo(this)
        }
        // The footer appears only while Loading or after an Error, so a non-empty Success ends at
        // the last book.
        LoadingCell(loadingState) { listener.onRetry() }
            .id("foot_loading_cell")
            .addIf((loadingState is LoadingState.Loading || loadingState is LoadingState.Error), this)
    }

    /**
     * As a data class, its equality covers both the book and the listener.
     */
    private data class BookCell(private val book: UiBook, private val listener: Listener) : ViewBindingKotlinModel<CellBookBinding>(R.layout.cell_book) {
        override fun CellBookBinding.bind() {
            layoutMask.isVisible = false
            imageAvatar.setImage(book.avatar)
            textTitle.text = book.title
            textSubtitle.text = book.subtitle
            textSubtitle.isVisible = book.subtitle.isNotBlank()
            textCaption.text = book.caption
            ratingChip.isVisible = book.platformRating.isNotBlank()
            ratingChip.text = book.platformRating
            textProgress.text = book.progressDesc
            textProgress.isVisible = book.marked
            progressIndicator.progress = book.progressPercent
            progressIndicator.isVisible = book.marked
            rating.rating = book.rating
            textStatus.text = book.review
            cardMark.isVisible = book.marked
            // Invisible rather than gone, so the button still takes up its layout space.
            buttonAction.isInvisible = true
            buttonFollow.isVisible = !book.marked
            buttonFollow.setOnClickListener { listener.onClickBookCellFollowButton(book) }
            root.setOnClickListener { listener.onClickBookCell(book) }
        }
    }

    interface Listener {
        fun onClickBookCell(book: UiBook)
        fun onClickBookCellFollowButton(book: UiBook)
        fun onRetry()
    }
}
