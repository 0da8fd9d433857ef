/*
 * Builds an Epoxy grid of completed books or videos grouped into year sections. The caller sets
 * resourceType, items, loadingState and yearCount, which are plain vars, so changing them does not
 * rebuild by itself. Each buildModels pass reads them and emits either one empty-state cell, or
 * for each item a year header when the year changes plus a third-width cell, ending with a footer
 * cell while loading or failed. Clicks and retries are forwarded to listener.
 */
package com.tornevia.android.bookbox.milestone

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCompletedResource
import com.tornevia.android.bookbox.common.presentation.widget.CompletedCell
import com.tornevia.android.bookbox.common.presentation.widget.FullScreenImageCell
import com.tornevia.android.bookbox.common.presentation.widget.LoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeadCell
import com.tornevia.android.bookbox.common.presentation.widget.SpacerCell

import java.time.LocalDate

class MilestoneController: EpoxyController() {

    /**
     * Dereferenced only inside the click and retry lambdas, so it must be set before the user taps
     * a cell or retries.
     */
    lateinit var listener: Listener

    var resourceType: ResourceType = ResourceType.BOOK
    var items: List<UiCompletedResource> = listOf()
    var loadingState: LoadingState = LoadingState.Success()
    /**
     * Maps a year to the count shown in its header; a missing year shows 0.
     */
    var yearCount: Map<Int, Int> = mapOf()
    /**
     * Captured once when the controller is created, not on each build.
     */
    private val nowYear = LocalDate.now().year

    private fun getEmptyImage() = when(resourceType) {
        ResourceType.BOOK -> R.drawable.kids_reading
        ResourceType.VIDEO -> R.drawable.movie_night_bro
    }

    private fun getHeadSuffix() = when(resourceType) {
        ResourceType.BOOK -> "读完"
        ResourceType.VIDEO -> "看完"
    }
    private fun getEmptyText() = when(resourceType) {
        ResourceType.BOOK -> "暂无读完的图书"
        ResourceType.VIDEO -> "暂无看完影片"
    }

    override fun buildModels() {
        // Empty state applies only after a successful load; an empty list while loading or failed
        // falls through to the footer cell.
        if (loadingState is LoadingState.Success && items.isEmpty()) {
            FullScreenImageCell(
                text = getEmptyText(),
                image = getEmptyImage()
            ).id("cell_empty").addTo(this)
            return
        }

        // 0 means no header has been emitted yet; items must arrive grouped by year, otherwise one
        // year gets several headers with the same id.
        var lastYear = 0
        items.forEachIndexed { index, uiCompletedResource ->
            val resourceYear = uiCompletedResource.year
            if (lastYear == 0 || lastYear != resourceYear) {
                // A spacer precedes every header but the first, e.g. items from 2024 then 2023
                // yield head_2024, cells, spacer_2024, head_2023.
                if (lastYear > 0) {
                    SpacerCell()
                        .id("spacer_$lastYear").addTo(this)
                }
                val countOfYear = yearCount[resourceYear] ?: 0
                SectionHeadCell(
                    text = "${if (resourceYear == nowYear) "今年" else "${resourceYear}年"}${getHeadSuffix()}($countOfYear)"
                ).id("head_$resourceYear").addTo(this)
                lastYear = resourceYear
            }
            CompletedCell(
                item = uiCompletedResource,
                onClickListener = { listener.onClickResource(uiCompletedResource) }
            ).apply {
                // Each cell spans a third of the grid, giving three per row when totalSpanSize
                // divides by 3.
                spanSizeOverride { totalSpanSize, _, _ -> totalSpanSize/3 } // itemsPerRowCount = 3
            }.id("${index}_${uiCompletedResource.id}").addTo(this)
        }

        // The footer is shown only while loading or after an error; its retry goes to
        // listener.onRetry.
        LoadingCell(
            loadingState = loadingState,
            onRetry = { listener.onRetry() }
        ).id("foot_loading_cell").addIf(loadingState is LoadingState.Loading || loadingState is LoadingState.Error, this)
    }

    interface Listener {
        fun onClickResource(item: UiCompletedResource)
        fun onRetry()
    }
}
