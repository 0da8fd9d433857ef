/*
 * Turns a publisher square's state into Epoxy models. The host sets totals, items and footLoading,
 * and the setters of items and footLoading ask for a rebuild. When footLoading is empty, only an
 * empty cell is built. Otherwise the models are a count header, one cell per publisher, then a
 * retryable loading cell or an end cell. Publisher clicks and retries go to listener, which must
 * be set before the first build.
 */
package com.tornevia.android.bookbox.publishersquare.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiPublisherWithCount
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.EndCell
import com.tornevia.android.bookbox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.PublisherWithCountCell
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeaderSmallCell

class PublisherSquareEpoxyController : EpoxyController() {
    lateinit var listener: Listener
    /**
     * Changing totals alone does not rebuild, so set it before items or footLoading.
     */
    var totals = 0

    var items: List<UiPublisherWithCount> = emptyList()
        set(value) {
            field = value
            // Rebuilds on every assignment, even of an equal list.
            requestModelBuild()
        }

    var footLoading = UiFootLoading()
        set(value) {
            // Skips the rebuild when the new value equals the current one.
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    override fun buildModels() {
        if (footLoading.empty) {
            //empty
            EmptyCell().id("empty_cell").addTo(this)
            // Empty wins over every other flag, so no header, items or footer are built.
            return
        }

        //header
        SectionHeaderSmallCell("共 $totals").id("section_header").addTo(this)

        //publisher with count
        items.forEach { item ->
            PublisherWithCountCell(item) { name ->
                listener.onClickPublisher(name)
            }.id("cell_${item.name}").addTo(this)
        }

        //loading
        FootLoadingCell(footLoading) { listener.onRetry() }
            .id("foot_loading_cell")
            .addIf(footLoading.loading || footLoading.failure, this)

        //end
        EndCell().id("end_cell").addIf(footLoading.end, this)
    }

    interface Listener {
        fun onClickPublisher(name: String)
        fun onRetry()
    }
}
