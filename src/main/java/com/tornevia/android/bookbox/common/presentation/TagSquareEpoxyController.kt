/*
 * Builds the tag square list: a header, one cell per tag and a loading footer. Callers set totals,
 * items, loadingState and checkedTags before a model build. A non-empty checkedTags puts every
 * cell into checking mode, and clicks then go to onCheckTagCell instead of onClickTagCell.
 */
package com.tornevia.android.bookbox.common.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiTag
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.LoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeaderSmallCell
import com.tornevia.android.bookbox.common.presentation.widget.TagCell

class TagSquareEpoxyController : EpoxyController() {
    var totals: Int = 0
    var items: List<UiTag> = listOf()
    /**
     * NotYet is neither Success, Loading nor Error, so before the first load only the header is
     * shown.
     */
    var loadingState: LoadingState = LoadingState.NotYet
    /**
     * Holds the tag names to mark as checked, and an empty list means normal click mode.
     */
    var checkedTags: List<String> = listOf()
    /**
     * Must be assigned before any click, long press or retry reaches a cell.
     */
    lateinit var listener: Listener

    override fun buildModels() {
        // Unlike the publisher list, the header is added before the empty check, so it stays
        // visible even when there are no tags.
        SectionHeaderSmallCell("共 $totals", "支持长按操作")
            .id("section_header")
            .addTo(this)
        if (loadingState is LoadingState.Success && items.isEmpty()) {
            EmptyCell().id("cell_empty").addTo(this)
            return
        }
        items.forEach { item ->
            val isCheckModel = checkedTags.isEmpty()
            // Matches by tag name, so checked state is tracked by name rather than by position.
            val checked = checkedTags.contains(item.name)
            TagCell(
                item,
                checked,
                {
                    // With checkedTags empty, a click opens the tag through onClickTagCell; once
                    // any tag is checked, a click toggles it through onCheckTagCell.
                    if (isCheckModel) {
                        listener.onClickTagCell(it)
                    } else {
                        listener.onCheckTagCell(it)
                    }
                }, {
                    // Long presses always go to the same callback, whatever the mode.
                    listener.onLongClickTagCell(it)
                }).id("tag_cell_${item.name}")
                .addTo(this)
        }
        // The retry footer appears only in the Loading and Error states.
        LoadingCell(loadingState) { listener.onRetry() }
            .id("foot_loading_cell")
            .addIf(loadingState is LoadingState.Loading || loadingState is LoadingState.Error, this)
    }

    interface Listener {
        fun onClickTagCell(tag: String)
        fun onCheckTagCell(tag: String)
        fun onLongClickTagCell(tag: String)
        fun onRetry()
    }
}
