/*
 * Builds the author square list from totals, items and loadingState. It always adds a count
 * header, then either an empty cell or one card per author followed by an optional footer loading
 * cell. The card and footer callbacks go to listener.
 */
package com.tornevia.android.bookbox.authorsquare

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCelebrity
import com.tornevia.android.bookbox.common.presentation.widget.AuthorCardCell
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.LoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeaderSmallCell

class AuthorSquareEpoxyController: EpoxyController() {
    interface Listener {
        fun onRetry()
        fun onCellClickAuthor(author: UiCelebrity)
        fun onCellClickFollow(author: UiCelebrity)
    }

    var totals = 0
    var items = emptyList<UiCelebrity>()
    var loadingState: LoadingState = LoadingState.Success()
    /**
     * Must be set before any card, follow button or retry is tapped.
     */
    lateinit var listener: Listener

    override fun buildModels() {
        SectionHeaderSmallCell(textLeft = "共 $totals").id("section_header").addTo(this)
        // The empty cell appears only for Success with no items; when loading or failing with no
        // items, the list shows the header and the footer instead.
        if (this.loadingState is LoadingState.Success && this.items.isEmpty()) {
            EmptyCell().id("cell_empty").addTo(this)
            return
        }
        items.forEach { item ->
            AuthorCardCell(
                data = item,
                onClickCard = { listener.onCellClickAuthor(item) },
                onClickFollow = { listener.onCellClickFollow(item) }
            ).id(item.id).addTo(this)
        }
        LoadingCell(
            state = loadingState,
            retry = { listener.onRetry() }
        ).id("foot_loading_cell").addIf(
            loadingState is LoadingState.Loading || loadingState is LoadingState.Error, this
        )
    }
}
