/*
 * Builds the timeline list with Epoxy: assigning items or footLoading requests a model rebuild,
 * and buildModels emits, per book, an optional display header, an optional title header and a book
 * cell, then a loading or retry footer. When footLoading reports empty, a single empty placeholder
 * is built instead of any books. Book clicks and retries are forwarded to listener, which is
 * lateinit and must be assigned before a click or retry happens.
 */
package com.tornevia.android.bookbox.timeline.presentation

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellTimelineBookBinding
import com.tornevia.android.bookbox.databinding.CellTimelineDisplayBinding
import com.tornevia.android.bookbox.databinding.CellTimelineTitleBinding

class TimelineEpoxyController: EpoxyController() {

    lateinit var listener: Listener
    var items: List<UiTimelineBook> = listOf()
        set(value) {
            field = value
            // Every assignment rebuilds, even when the new list equals the old one.
            requestModelBuild()
        }

    var footLoading: UiFootLoading = UiFootLoading()
        set(value) {
            // Compared with !=, so setting an equal loading state causes no rebuild.
            if(field != value) {
                field = value
                requestModelBuild()
            }
        }

    override fun buildModels() {
        if(!footLoading.empty) {
            items.forEach {timeline ->
                DisplayCell(timeline.display)
                    .id("cell_display_${timeline.display}")
                    .addIf(timeline.display.isNotEmpty(), this)
                TitleCell(timeline.title)
                    .id("cell_title_${timeline.title}")
                    .addIf(timeline.title.isNotEmpty(), this)
                // The lambda reads listener when clicked, not when the model is built.
                BookCell(timeline){
                    listener.onClickBook(it)
                }
                    .id("book_cell_${timeline.id}")
                    .addTo(this)
            }
            FootLoadingCell(footLoading){
                listener.onRetry()
            }
                .id("foot_loading_cell")
                .addIf(footLoading.loading || footLoading.failure, this)
        }else {
            EmptyCell()
                .id("empty_cell")
                .addTo(this)
        }
    }

    /**
     * Being a data class, its equality follows the text it shows.
     */
    private data class DisplayCell(
        private val text: String
    ): ViewBindingKotlinModel<CellTimelineDisplayBinding>(R.layout.cell_timeline_display) {
        override fun CellTimelineDisplayBinding.bind() {
            textDisplay.text = text
        }
    }

    private data class TitleCell(
        private val text: String
    ): ViewBindingKotlinModel<CellTimelineTitleBinding>(R.layout.cell_timeline_title) {
        override fun CellTimelineTitleBinding.bind() {
            textTitle.text = text
        }
    }

    private data class BookCell(
        private val item: UiTimelineBook,
        private val listener: (UiTimelineBook) -> Unit
    ): ViewBindingKotlinModel<CellTimelineBookBinding>(R.layout.cell_timeline_book) {
        override fun CellTimelineBookBinding.bind() {
            // Set on every bind so a recycled view reports the item it currently shows.
            root.setOnClickListener {
                listener(item)
            }
            textDateTitle.apply {
                val title = item.subtitle
                // An empty subtitle hides the view rather than leaving a blank line.
                isVisible = title.isNotEmpty()
                text = title
            }
            imageAvatar.setImage(item.avatar)
            textName.text = "《${item.name}》"
            rating.rating = item.rating
            textStatus.text = item.statusText
            // The comment card is shown when there is a progress or a comment to display
            cardComment.isVisible = item.progress.isNotBlank() || item.comment.isNotBlank()
            progressText.text = "进度：${item.progress}"
            // A whitespace-only progress counts as blank and hides this row; the card stays
            // visible only if a comment remains.
            progressText.isVisible = item.progress.isNotBlank()
            commentText.text = item.comment
            commentText.isVisible = item.comment.isNotBlank()
        }
    }

    /**
     * Receives book clicks and footer retry requests from the built cells.
     */
    interface Listener {
        fun onClickBook(book: UiTimelineBook)
        fun onRetry()
    }
}
