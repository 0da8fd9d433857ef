/*
 * Builds the book dashboard list. It shows a summary cell, then two ranked sections, most times
 * finished and most time spent reading, and a placeholder replaces a section's rows when its list
 * is empty. A footer loading cell is added only on failure. Callers set the four properties and
 * the listener before a rebuild; book clicks and retry go back out through the listener.
 */
package com.tornevia.android.bookbox.dashboard.presentation.book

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

class DashboardBookController : EpoxyController() {

    var dashboard: UiDashboardBase = UiDashboardBase()
    var footLoading: UiFootLoading = UiFootLoading()
    var completedRank: List<UiResourceWithTotals> = emptyList()
    var timeRank: List<UiResourceWithTotals> = emptyList()
    override fun buildModels() {
        DashboardBaseCell(ResourceType.BOOK, dashboard).id(1).addTo(this)
        DashboardSectionHeadCell("读完次数最多的图书").id(2).addTo(this)
        // addIf adds the placeholder only for an empty rank, so a section shows either the
        // placeholder or its rows, never both.
        EmptyActionCell("暂无数据").id(3).addIf(completedRank.isEmpty(), this)
        completedRank.forEach {
            // Ids carry a section prefix, so a book in both ranks gets two distinct ids, for
            // example completed_7 and time_7.
            ResourceWithTotalsCell(it) { id -> listener.onClickBook(id) }
                .id("completed_${it.id}").addTo(this)
        }
        DashboardSectionHeadCell("阅读时长最多的图书").id(4).addTo(this)
        EmptyActionCell("暂无数据").id(5).addIf(timeRank.isEmpty(), this)
        timeRank.forEach {
            ResourceWithTotalsCell(it) { id -> listener.onClickBook(id) }
                .id("time_${it.id}").addTo(this)
        }
        // Added only when footLoading.failure is true; tapping retry calls listener.onRetry.
        FootLoadingCell(footLoading) { listener.onRetry() }.id("cell_loading")
            .addIf(footLoading.failure, this)
    }

    /**
     * Must be set before any book is clicked or retry is tapped, because those lambdas read it and
     * lateinit throws if it is unset.
     */
    lateinit var listener: Listener
    interface Listener {
        fun onClickBook(id: Long)
        fun onRetry()
    }
}
