/*
 * Builds the tag square list for Epoxy: a header with the total, one cell per tag, then a loading
 * or retry footer or an end marker, or a single empty cell when the footer state is empty. Setting
 * items always triggers a rebuild, footLoading only when its value changes, and totals never, so
 * totals should be set before either of them. Tag clicks and retries go to listener, which must be
 * set before the first build.
 */
package com.tornevia.android.bookbox.tagsquare.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiTagWithCount
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.EndCell
import com.tornevia.android.bookbox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeaderSmallCell
import com.tornevia.android.bookbox.common.presentation.widget.TagWithCountCell

class TagSquareEpoxyController : EpoxyController() {

    lateinit var listener: Listener

    var totals: Int = 0

    var items: List<UiTagWithCount> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }


    var footLoading: UiFootLoading = UiFootLoading()
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    override fun buildModels() {
        if(!footLoading.empty) {
            SectionHeaderSmallCell("共 $totals")
                .id("section_header")
                .addTo(this)
            items.forEach { uiTagWithCount ->
                TagWithCountCell(
                    uiTagWithCount,
                    clickListener = {
                        listener.onClickTag(it)
                    }).id("tag_cell_${uiTagWithCount.name}")
                    .addTo(this)
            }
            FootLoadingCell(footLoading) {
                listener.onRetry()
            }
                .id("foot_loading_cell")
                .addIf((footLoading.loading || footLoading.failure), this)
            EndCell()
                .id("end_cell")
                .addIf(footLoading.end, this)
        } else {
            EmptyCell()
                .id("empty_cell")
                .addTo(this)
        }
    }

    interface Listener {
        fun onClickTag(tag: String)
        fun onRetry()
    }
}
