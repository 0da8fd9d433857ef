/*
 * Builds the Epoxy model list for the home status view: a recent header with a clear action, then
 * either a horizontal carousel of recent books or an empty-state text, then a spacer, then a
 * status section, and after that whatever the base controller adds. buildModels reads recent,
 * status, countDesc and isFilter as they are when it runs. Each cell click is forwarded to the
 * listener, which must implement HomeStatusListener.
 */
package com.tornevia.android.bookbox.bookhome.status

import com.airbnb.epoxy.CarouselModel_
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.presentation.BooksEpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.widget.HomeStatusSectionCell
import com.tornevia.android.bookbox.common.presentation.widget.ResourceCell2
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeadCell
import com.tornevia.android.bookbox.common.presentation.widget.SingleTextCell
import com.tornevia.android.bookbox.common.presentation.widget.SpacerCell

class BookHomeStatusEpoxyController: BooksEpoxyController() {
    interface HomeStatusListener: BooksEpoxyController.Listener {
        fun onClickStatus(status: Status)
        fun onClickFilter()
        fun onClickRecent(item: UiBook)
        fun onClickRecentAction(item: UiBook)
        fun onClearRecent()
    }

    var recent: List<UiBook> = emptyList()
    var status = Status.WATCHING
    /**
     * Built once at construction, this maps each Status entry to its name for ResourceType.BOOK;
     * the same map goes to every HomeStatusSectionCell.
     */
    private val statusDesc = Status.entries.associateWith { it.getName(ResourceType.BOOK) }
    var countDesc: String = ""
    var isFilter = false

    /**
     * The cast runs on every access, so a listener that is not a HomeStatusListener fails only
     * when a click handler runs, not at construction.
     */
    private val myListener get() = listener as HomeStatusListener

    override fun buildModels() {
        SectionHeadCell(
            headNote = "最近",
            subNote = "清除",
            onClick = { myListener.onClearRecent() }
        ).id("recent_head").addTo(this)

        if(recent.isNotEmpty()) addRecentSection()
        else SingleTextCell("最近暂无活动").id("recent_empty").addTo(this)

        SpacerCell(8).id("item_spacer").addTo(this)

        HomeStatusSectionCell(
            status = status,
            statusDesc = statusDesc,
            isFilter = isFilter,
            countDesc = countDesc,
            onStatusClick = { myListener.onClickStatus(it) },
            onFilterClick = { myListener.onClickFilter() },
        ).id("section_1").addTo(this)

        // Called last, so the base controller's models come after the status section.
        super.buildModels()
    }

    private fun addRecentSection() {
        // Each ResourceCell2 gets the id recent_ plus the book id, which keeps it apart from the
        // fixed ids used elsewhere in this build.
        val items = recent.map { item ->
            ResourceCell2(
                id = item.id,
                coverUrl = item.avatar,
                title = item.title,
                rating = item.rating,
                platformRating = item.platformRating,
                onClick = { myListener.onClickRecent(item) },
                onClickAction = {myListener.onClickRecentAction(item)},
            ).id("recent_" + item.id)
        }
        // The carousel spans the full row width
        CarouselModel_()
            .numViewsToShowOnScreen(3.2f)
            .id("recent_carousel")
            .paddingDp(8)
            .models(items)
            .spanSizeOverride { totalSpanCount, _, _ ->
                totalSpanCount
            }
            .addTo(this)
    }

}
