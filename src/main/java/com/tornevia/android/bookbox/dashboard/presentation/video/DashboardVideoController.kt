/*
 * Builds the video dashboard list for an Epoxy RecyclerView from four fields that the host sets
 * before calling requestModelBuild. The list holds a summary cell, then two ranked sections, each
 * with a heading and either an empty placeholder or one cell per item. A retry footer is added
 * only when loading failed. Taps on ranked items and on retry are passed to the Listener.
 */
package com.tornevia.android.bookbox.dashboard.presentation.video

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.model.UiDashboardBase
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiResourceWithTotals
import com.tornevia.android.bookbox.common.presentation.widget.DashboardBaseCell
import com.tornevia.android.bookbox.common.presentation.widget.DashboardSectionHeadCell
import com.tornevia.android.bookbox.common.presentation.widget.EmptyActionCell
import com.tornevia.android.bookbox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.ResourceWithTotalsCell

class DashboardVideoController : EpoxyController() {
    interface Listener {
        fun onClickVideo(id: Long)
        fun onRetry()
    }

    /**
     * Must be assigned before any cell click fires, because the click lambdas read it, and
     * lateinit access throws when it is unset.
     */
    lateinit var listener: Listener
    var dashboard = UiDashboardBase()
    var footLoading = UiFootLoading()
    var completedRank = listOf<UiResourceWithTotals>()
    var timeRank = listOf<UiResourceWithTotals>()
    override fun buildModels() {
        DashboardBaseCell(ResourceType.VIDEO, dashboard).id(1L).addTo(this)
        DashboardSectionHeadCell("观看次数最多的影片").id(2L).addTo(this)
        EmptyActionCell("暂无数据").id(3L).addIf(completedRank.isEmpty(), this)
        // Item ids carry a section prefix so a resource in both ranks still gets distinct ids; for
        // example, resource 7 becomes completed_7 here and time_7 below.
        completedRank.forEach { result ->
            ResourceWithTotalsCell(result, {
                listener.onClickVideo(it)
            }).id("completed_${result.id}")
                .addTo(this)
        }
        DashboardSectionHeadCell("观看时长最多的影片").id(4L).addTo(this)
        EmptyActionCell("暂无数据").id(5L).addIf(timeRank.isEmpty(), this)
        timeRank.forEach { result ->
            ResourceWithTotalsCell(result, {
                listener.onClickVideo(it)
            }).id("time_${result.id}")
                .addTo(this)
        }
        // Shown only when footLoading.failure is true, so a normal load never renders this footer.
        FootLoadingCell(footLoading, { listener.onRetry() })
            .id("cell_loading")
            .addIf(footLoading.failure, this)
    }
}
