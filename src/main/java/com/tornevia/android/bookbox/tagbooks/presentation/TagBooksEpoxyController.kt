/*
 * Builds the tag's book list for Epoxy from a total count, the book rows and a footer loading
 * state. Assigning items or a changed footLoading requests a rebuild, and buildModels reads all
 * three then, so totals should be set before them.
 */
package com.tornevia.android.bookbox.tagbooks.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.widget.BookCell
import com.tornevia.android.bookbox.common.presentation.widget.BookCellListener
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.EndCell
import com.tornevia.android.bookbox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeaderSmallCell

class TagBooksEpoxyController : EpoxyController() {
    interface Listener : BookCellListener {
        fun onRetry()
    }

    /**
     * Must be assigned before any build that adds book cells, since they read it eagerly.
     */
    lateinit var listener: Listener
    var totals = 0
    var items = listOf<UiBook>()
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Unlike items, an equal value is ignored, so reposting the same state does not rebuild.
     */
    var footLoading = UiFootLoading()
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    override fun buildModels() {
        when {
            // An empty state replaces everything, including the header and any rows.
            footLoading.empty -> {
                EmptyCell().id("empty_cell")
                    .addTo(this)
            }
            else -> {
                SectionHeaderSmallCell("共 $totals 本")
                    .id("section_header").addTo(this)

                items.forEach { item ->
                    BookCell(item, listener).id("book_cell_${item.id}").addTo(this)
                }

                // Shown while loading or after a failure, and its retry tap forwards to the
                // listener.
                FootLoadingCell(loading = footLoading) {
                    listener.onRetry()
                }.id("foot_loading_cell").addIf(
                    (footLoading.loading || footLoading.failure),
                    this
                )

                EndCell().id("end_cell")
                    .addIf(footLoading.end, this)
            }
        }
    }
}
