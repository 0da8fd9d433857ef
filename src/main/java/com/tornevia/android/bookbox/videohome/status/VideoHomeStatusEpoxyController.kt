/*
 * Builds the Epoxy model list in a fixed order: a "recent" head row, then either a carousel of
 * recent videos or a placeholder text, a spacer, a status/filter section, and last whatever
 * VideosEpoxyController itself adds. The public vars status, isFilter, countDesc and recent are
 * read only inside buildModels, so callers set them and then request a model build. Every click is
 * routed through listener, which must be a StatusListener.
 */
package com.tornevia.android.bookbox.videohome.status

import com.airbnb.epoxy.CarouselModel_
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.presentation.VideosEpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.presentation.widget.HomeStatusSectionCell
import com.tornevia.android.bookbox.common.presentation.widget.ResourceCell2
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeadCell
import com.tornevia.android.bookbox.common.presentation.widget.SingleTextCell
import com.tornevia.android.bookbox.common.presentation.widget.SpacerCell

class VideoHomeStatusEpoxyController : VideosEpoxyController() {
    /**
     * This map is computed once at construction and holds every Status entry mapped to its name
     * for ResourceType.VIDEO; it is handed unchanged to the section cell.
     */
    private val statusDesc = Status.entries.associateWith { it.getName(ResourceType.VIDEO) }
    var status: Status = Status.WATCHING
    var isFilter = false
    var countDesc = ""
    var recent: List<UiVideo> = emptyList()

    /**
     * The cast runs on each access, so a listener that is not a StatusListener only fails when a
     * click fires, not when it is assigned.
     */
    private val myListener: StatusListener
        get() = listener as StatusListener

    interface StatusListener : Listener {
        fun onClickStatus(status: Status)
        fun onClickFilter()
        fun onClickRecent(item: UiVideo)
        fun onClickRecentAction(item: UiVideo)
        fun onClearRecent()
    }

    override fun buildModels() {
        SectionHeadCell(title = "最近", action = "清除") {
            myListener.onClearRecent()
        }.id("recent_head").addTo(this)

        if (recent.isNotEmpty()) {
            addRecentSection()
        } else {
            SingleTextCell("最近暂无活动")
                .id("recent_empty")
                .addTo(this)
        }

        SpacerCell(8).id("year_completed_spacer").addTo(this)

        // section 1
        HomeStatusSectionCell(
            status = status,
            statusDesc = statusDesc,
            isFilter = isFilter,
            countDesc = countDesc,
            onClickStatus = { myListener.onClickStatus(it) },
            onClickFilter = { myListener.onClickFilter() }
        ).id("section_1").addTo(this)

        // This is called last, so the parent's models come after the recent and status sections in
        // the list.
        super.buildModels()
    }

    private fun addRecentSection() {
        // Model ids are built as recent_ plus the video id; for example, video 42 becomes
        // recent_42.
        val list = recent.map { video ->
            ResourceCell2(
                id = video.id,
                avatar = video.avatar,
                title = video.title,
                rating = video.rating,
                platformRating = video.platformRating,
                onClick = { myListener.onClickRecent(video) },
                onLongClick = { myListener.onClickRecentAction(video) }
            ).id("recent_${video.id}")
        }
        CarouselModel_()
            .numViewsToShowOnScreen(3.2f)
            .id("recent_carousel")
            .paddingDp(8)
            .models(list)
            .spanSizeOverride { totalSpanSize, _, _ -> totalSpanSize }
            .addTo(this)
    }
}
