/*
 * Builds Epoxy models for an author list. When footLoading reports empty it shows only an empty
 * cell. Otherwise it shows a count header, one clickable cell per author, then a retry-capable
 * loading footer or an end marker. Assigning items, or assigning a different footLoading,
 * schedules a rebuild. Clicks and retries go to the Listener.
 */
package com.tornevia.android.bookbox.authorsquare.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiAuthorWithCount
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.widget.AuthorWithCountCell
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.EndCell
import com.tornevia.android.bookbox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeaderSmallCell

class AuthorSquareEpoxyController :
    EpoxyController() {
    /**
     * Must be assigned before any cell click or retry fires, or the lateinit access throws.
     */
    lateinit var listener: Listener
    /**
     * Plain field, so changing it schedules no rebuild; set it before items or footLoading.
     */
    var totals = 0
    var items: List<UiAuthorWithCount> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    var footLoading = UiFootLoading()
        set(value) {
            // The equality check avoids rebuilding when an identical status is assigned again.
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    override fun buildModels() {
        if(footLoading.empty) {
            // if list is empty show the empty_cell
            EmptyCell()
                .id("empty_cell")
                .addTo(this)
            return
        }

        SectionHeaderSmallCell("共 $totals")
            .id("section_header")
            .addTo(this)

        items.forEach {
            AuthorWithCountCell(it, {
                listener.onClickAuthor(it)
            })
                .id("author_cell_${it.name}")
                .addTo(this)
        }

        FootLoadingCell(footLoading, {
            listener.onRetry()
        })
            .id("foot_loading_cell")
            .addIf(footLoading.loading || footLoading.failure, this)

        EndCell()
            .id("end_cell")
            .addIf(footLoading.end, this)

    }


    interface Listener {
        fun onRetry()
        fun onClickAuthor(name:String)
    }
}
