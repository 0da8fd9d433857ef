/*
 * Builds the crew list from three fields the caller sets: a header with the total, then an empty
 * cell when a finished load gave no items, else one card per crew with a footer loader while a
 * page loads or has failed. Setting the fields does not rebuild anything, so requestModelBuild
 * must follow.
 */
package com.tornevia.android.bookbox.crewsquare

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCelebrity
import com.tornevia.android.bookbox.common.presentation.widget.AuthorCardCell
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.LoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeaderSmallCell

class CrewSquareEpoxyController : EpoxyController() {
    interface Listener {
        fun onCellClickCrew(crew: UiCelebrity)

        fun onCellClickFollow(crew: UiCelebrity)

        fun onRetry()
    }

    /**
     * Read only inside click and retry lambdas, so it must be set before the user can tap any
     * cell.
     */
    lateinit var listener: Listener

    var totals: Int = 0
    var items: List<UiCelebrity> = emptyList()
    var loadingState: LoadingState = LoadingState.Success(isEnd = false)

    override fun buildModels() {
        SectionHeaderSmallCell(textLeft = "共 ${totals}").id("section_header").addTo(this)

        // Only a finished load counts as empty; for example, Loading with no items shows the
        // header and the footer loader, not the empty cell.
        if (loadingState is LoadingState.Success && items.isEmpty()) {
            EmptyCell().id("cell_empty").addTo(this)
            return
        }

        items.forEach { crew ->
            AuthorCardCell(
                data = crew,
                onClickCard = { listener.onCellClickCrew(crew) },
                onClickFollow = { listener.onCellClickFollow(crew) },
            ).id(crew.id).addTo(this)
        }

        // NotYet and Success add no footer.
        val addLoader =
            (loadingState is LoadingState.Loading) || (loadingState is LoadingState.Error)

        LoadingCell(state = loadingState, retry = { this.listener.onRetry() })
            .id("foot_loading_cell")
            .addIf(addLoader, this)
    }
}
