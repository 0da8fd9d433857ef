/*
 * Builds one Epoxy cell per bookshelf, or a lone empty cell when the foot state reports empty, and
 * forwards clicks and retry taps to a listener set by the caller.
 */
package com.tornevia.android.bookbox.common.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiBookshelf
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.widget.BookshelfCell
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.FootLoadingCell

class BookshelvesEpoxyController : EpoxyController() {

    interface Listener {
        fun onClickBookshelf(item: UiBookshelf)
        fun onRetry()
    }

    lateinit var listener: Listener

    var items: List<UiBookshelf> = emptyList()

    var footLoading: UiFootLoading = UiFootLoading()

    override fun buildModels() {
        // render zero state
        if (footLoading.empty) {
            // Returning here skips items and footer, so a nonempty list is not drawn while
            // footLoading.empty is true.
            EmptyCell().id("cell_empty").addTo(this)
            return
        }

        // render items
        items.forEach {
            BookshelfCell(it, {
                listener.onClickBookshelf(it)
            }).id(it.id).addTo(this)
        }
        // Footer is added only while loading or after a failure, and its retry tap calls onRetry.
        FootLoadingCell(footLoading) { listener.onRetry() }
            .id("cell_loading").addIf(footLoading.loading || footLoading.failure, this)
    }
}
