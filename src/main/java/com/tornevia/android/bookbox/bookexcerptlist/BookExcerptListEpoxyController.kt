/*
 * Turns excerpts and a loading state into Epoxy models: an empty cell after a successful load with
 * no items, otherwise excerpt cells grouped under chapter headers, plus a footer while loading or
 * after an error. Cell clicks and the footer's retry go to the listener. Setting items or
 * loadingState does not rebuild anything by itself.
 */
package com.tornevia.android.bookbox.bookexcerptlist

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt
import com.tornevia.android.bookbox.common.presentation.widget.BookExcerptCell
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.LoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeadCell
import com.tornevia.android.bookbox.common.presentation.widget.SpacerCell

class BookExcerptListEpoxyController: EpoxyController() {
    interface Listener {
        fun onClickCell(item: UiBookExcerpt)
        fun onClickCellShareButton(item: UiBookExcerpt)
        fun onClickCellActionButton(item: UiBookExcerpt)
        fun onClickCellExpandExcerpt(item: UiBookExcerpt)
        fun onClickCellExpandReview(item: UiBookExcerpt)
        fun onRetry()
    }

    /**
     * It is read only inside the click and retry lambdas, so it must be assigned before the user
     * can tap a cell; buildModels itself never touches it.
     */
    lateinit var listener: Listener

    var items: List<UiBookExcerpt> = emptyList()
    var loadingState: LoadingState = LoadingState.NotYet

    override fun buildModels() {
        // While still loading with no items this check fails, so only the footer shows instead of
        // the empty cell.
        if (loadingState is LoadingState.Success && items.isEmpty()) {
            EmptyCell().id("cell_empty").addTo(this)
            return
        }
        // Blank chapters neither emit a header nor reset this, so chapters A, blank, A yield a
        // single A header.
        var chapter = ""
        var isFirstChapter = true
        items.forEach { item ->
            if (item.chapter.isNotBlank() && item.chapter != chapter) {  //需要显示分组头的情况
                if (!isFirstChapter) {
                    // Ids come from the first item of the group, so a chapter that reappears later
                    // in the list still yields unique model ids.
                    SpacerCell().id("spacer_${item.id}").addTo(this)
                }
                SectionHeadCell(item.chapter).id("section_head_${item.id}").addTo(this)
                chapter = item.chapter
                isFirstChapter = false
            }

            BookExcerptCell(
                item,
                { listener.onClickCell(item) },
                { listener.onClickCellShareButton(item) },
                { listener.onClickCellActionButton(item) },
                { listener.onClickCellExpandExcerpt(item) },
                { listener.onClickCellExpandReview(item) }
            ).id(item.id).addTo(this)
        }
        LoadingCell(loadingState) { listener.onRetry() }
            .id("foot_loading_cell")
            .addIf(
                loadingState is LoadingState.Loading
                        || loadingState is LoadingState.Error,
                this
            )
    }
}
