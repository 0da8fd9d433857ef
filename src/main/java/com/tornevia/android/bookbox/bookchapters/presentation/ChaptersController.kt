/*
 * Builds a book's chapter list with Epoxy from items and loadingState, which callers set before
 * asking for a rebuild. A successful load with no chapters shows only an empty cell with feedback
 * and reset buttons. Otherwise an error state adds a retry cell, followed by one row per chapter.
 * All clicks go to listener, which must be set before the first build.
 */
package com.tornevia.android.bookbox.bookchapters.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.google.android.material.color.MaterialColors
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.widget.LoadingCell
import com.tornevia.android.bookbox.databinding.CellChapterBinding
import com.tornevia.android.bookbox.databinding.CellEmptyChaptersBinding

class ChaptersController : EpoxyController() {
    var items: List<UiChapter> = listOf()
    /**
     * It starts as a success with more items to come, so an empty list at that point shows the
     * empty cell.
     */
    var loadingState: LoadingState = LoadingState.Success(hasMoreItems = true)
    lateinit var listener: Listener

    override fun buildModels() {
        // Only a success with no items shows the empty cell. Any other state with no items falls
        // through to the rest of the build.
        if (loadingState is LoadingState.Success && items.isEmpty()) {
            EmptyCell(listener)
                .id("cell_empty")
                .addTo(this)
            return
        }

        // footer
        LoadingCell(loadingState) { listener.onRetry() }
            .id("foot_loading_cell")
            .addIf(loadingState is LoadingState.Error, this)

        items.forEach { chapter ->
            ChapterCell(chapter, listener)
                .id("cell_${chapter.id}")
                .addTo(this)
        }
    }

    private data class EmptyCell(val listener: Listener) :
        ViewBindingKotlinModel<CellEmptyChaptersBinding>(R.layout.cell_empty_chapters) {


        override fun CellEmptyChaptersBinding.bind() {
            buttonFeedback.setOnClickListener {
                listener.onFeedback()
            }
            buttonReset.setOnClickListener {
                listener.onResetChapters()
            }
        }
    }

    private data class ChapterCell(val item: UiChapter,
                                   val listener: Listener) :
        ViewBindingKotlinModel<CellChapterBinding>(R.layout.cell_chapter) {
        /**
         * The colour is resolved from the bound view's theme on first use and then reused by this
         * model.
         */
        private val activeColor: Int by lazy {
            MaterialColors.getColor(viewBinding.root, com.google.android.material.R.attr.colorPrimary)
        }
        private val normalColor: Int by lazy {
            MaterialColors.getColor(viewBinding.root, com.google.android.material.R.attr.colorOnSurface)
        }

        override fun CellChapterBinding.bind() {
            // The edit and delete buttons are hidden on every chapter row.
            buttonDelete.visibility = View.GONE
            buttonEdit.visibility = View.GONE

            textTitle.text = item.title

            // A checked chapter's title is drawn in the primary colour and any other in the
            // on-surface colour. Both branches set a colour, so a reused view keeps none from its
            // last chapter.
            if (item.isChecked) {
                textTitle.setTextColor(activeColor)
            } else {
                textTitle.setTextColor(normalColor)
            }
            root.setOnClickListener {
                listener.onClickChapter(item)
            }
        }
    }

    interface Listener {
        fun onClickChapter(item: UiChapter)
        fun onRetry()
        fun onFeedback()
        fun onResetChapters()
    }
}
