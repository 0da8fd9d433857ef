/*
 * Builds Epoxy models for a crew list with a count header. After totals, items and loadingState
 * are set, a rebuild gives an empty cell, or a header, one row per crew member and an optional
 * loading footer. Crew taps and retries go to listener.
 */
package com.tornevia.android.bookbox.common.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiVideoCrew
import com.tornevia.android.bookbox.common.presentation.widget.CrewCell
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.LoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeaderSmallCell

class CrewEpoxyController : EpoxyController() {
    lateinit var listener: Listener

    /**
     * The header shows this number, which is set apart from items, so it can exceed the rows
     * loaded so far.
     */
    var totals = 0
    var items: List<UiVideoCrew> = emptyList()
    var loadingState: LoadingState = LoadingState.Success(hasLoadedAllItems = true)

    override fun buildModels() {
        if (loadingState is LoadingState.Success && items.isEmpty()) {
            EmptyCell().id("cell_empty").addTo(this)
        } else {
            // Section Header
            SectionHeaderSmallCell(text = "共 $totals")
                .id("section_header").addTo(this)
            // Rows follow the header and are keyed by crew id.
            items.forEach {
                CrewCell(
                    data = it,
                    onClick = { data -> listener.onClickCrew(data)}
                )
                    .id(it.id)
                    .addTo(this)
            }
            // The footer appears only in Loading or Error.
            LoadingCell(
                state = loadingState,
                onRetry = { listener.onRetry() }
            ).id("foot_loading_cell")
                .addIf(
                    loadingState is LoadingState.Loading ||
                            loadingState is LoadingState.Error, this
                )
        }
    }

    interface Listener {
        fun onClickCrew(data: UiVideoCrew)
        fun onRetry()
    }
}
