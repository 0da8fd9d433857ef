/*
 * Builds the book import list as Epoxy models: one book cell per item followed by a loading/retry
 * footer, or only an empty-state cell when the footer model reports empty. Clicks and retries go
 * to the listener.
 */
package com.tornevia.android.bookbox.importcollection.presentation.book

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiSourceBook
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.SourceBookCell

class ImportBookCollectionController : EpoxyController() {

    interface Listener {
        fun onRetry()
        fun onClickSource(book: UiSourceBook)
        fun onClickBookCellFollowButton(book: UiSourceBook)
    }

    /**
     * Must be set before any cell is clicked, because the click lambdas read it only when they
     * run.
     */
    lateinit var listener: Listener

    var items: List<UiSourceBook> = emptyList()
    var footLoading = UiFootLoading(
        initial = true
    )

    override fun buildModels() {
        // The empty state replaces everything, so the items and footer are skipped.
        if (footLoading.empty) {
            EmptyCell().id("cell_empty").addTo(this)
            return
        }
        items.forEach {
            SourceBookCell(
                item = it,
                onClickFollowButton = {book-> listener.onClickBookCellFollowButton(book) },
                onClick = { book-> listener.onClickSource(book) }
            ).id(it.id).addTo(this)
        }
        // The footer appears only while loading or after a failure, where it offers retry.
        FootLoadingCell(model = footLoading, listener = { listener.onRetry() })
            .id("cell_loading")
            .addIf(footLoading.loading || footLoading.failure, this)
    }
}
