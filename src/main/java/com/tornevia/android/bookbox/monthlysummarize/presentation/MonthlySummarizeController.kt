/*
 * Builds the monthly summary screen as Epoxy models: an overview carousel, in-progress and
 * finished resource carousels, three time charts and a ranking bar chart. Callers set the public
 * fields, then request a model build. buildModels reads the fields only while it runs, so later
 * changes show only after the next build.
 */
package com.tornevia.android.bookbox.monthlysummarize.presentation

import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.chart.ReadingTimeBarChartCell
import com.tornevia.android.bookbox.common.presentation.chart.TimeOnDayOfMonthChartCardCell
import com.tornevia.android.bookbox.common.presentation.chart.TimeOnDayOfWeekChartCardCell
import com.tornevia.android.bookbox.common.presentation.chart.TimeOnHourOfDayChartCardCell
import com.tornevia.android.bookbox.common.presentation.model.UiChartEntry
import com.tornevia.android.bookbox.common.presentation.model.UiResource
import com.tornevia.android.bookbox.common.presentation.widget.CarouselCardCell
import com.tornevia.android.bookbox.common.presentation.widget.CarouselResourceCell
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeadCell
import com.tornevia.android.bookbox.common.presentation.widget.SingleTextCell

class MonthlySummarizeController : EpoxyController() {

    /**
     * Picks the three section titles below, and so whether the screen uses the book or the video
     * wording.
     */
    var resourceType: ResourceType = ResourceType.BOOK
    /**
     * Each pair becomes one overview card: first is the headline number text, second is its
     * description.
     */
    var overview: List<Pair<String, String>> = emptyList()
    var completed: List<UiResource> = emptyList()
    var reading: List<UiResource> = emptyList()
    var timeOnDayOfMonth: List<UiChartEntry> = emptyList()
    var timeOnDayOfWeek: List<UiChartEntry> = emptyList()
    var timeOnHourOfDay: List<UiChartEntry> = emptyList()
    var rank: List<UiChartEntry> = emptyList()

    fun interface Listener {
        fun onClickResource(item: UiResource)
    }

    /**
     * This is read only when a carousel item is tapped, not during the build. It must be assigned
     * before the first tap, or the access throws UninitializedPropertyAccessException.
     */
    lateinit var listener: Listener

    override fun buildModels() {
        // header
        SectionHeadCell(title = "概览").id(20).addTo(this)
        // Full-width carousel showing two cards at a time. Card ids come from the list index, so
        // reordering the overview list moves ids between cards.
        CarouselModel_()
            .id(21)
            .numViewsToShowOnScreen(2f)
            .paddingDp(16)
            .models(
                overview.mapIndexed { index, card ->
                    CarouselCardCell(
                        number = card.first,
                        description = card.second,
                    ).id("overview_$index")
                }
            )
            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            .addTo(this)

        // section titles: in progress, finished, time ranking
        val pageText = when (resourceType) {
            ResourceType.BOOK -> Triple("本月在读", "本月读完", "阅读时长(TOP 10)")
            ResourceType.VIDEO -> Triple("本月在看", "本月看完", "观看时长(TOP 10)")
        }

        SectionHeadCell(title = pageText.first).id(10).addTo(this)
        // The placeholder and the carousel below use opposite conditions, so exactly one of them
        // appears in this section.
        SingleTextCell("暂无数据").id(11).addIf(reading.isEmpty(), this)

        // A ratio of 3.2 shows three items plus a fifth of a fourth. Item ids combine a prefix
        // with the resource id, so a duplicate id in reading yields duplicate model ids.
        CarouselModel_()
            .id(12)
            .numViewsToShowOnScreen(3.2f)
            .paddingDp(16)
            .models(reading.map {
                CarouselResourceCell(it) { item -> listener.onClickResource(item) }
                    .id("reading_book_${it.id}")
            })
            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            .addIf(reading.isNotEmpty(), this)

        // The numeric ids 1–7, 10–12 and 20–21 are all distinct, which Epoxy needs to tell models
        // apart when diffing.
        SectionHeadCell(title = pageText.second).id(1).addTo(this)
        SingleTextCell("暂无数据").id(2).addIf(completed.isEmpty(), this)

        CarouselModel_()
            .id(3)
            .numViewsToShowOnScreen(3.2f)
            .paddingDp(16)
            .models(completed.map {
                CarouselResourceCell(it) { item -> listener.onClickResource(item) }
                    .id("completed_book_${it.id}")
            })
            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            .addIf(completed.isNotEmpty(), this)

        TimeOnDayOfMonthChartCardCell(
            title = "每日时长(小时)",
            data = timeOnDayOfMonth
        ).id(4).addTo(this)

        TimeOnDayOfWeekChartCardCell(title = "每日平均(小时)", data = timeOnDayOfWeek).id(5).addTo(this)

        TimeOnHourOfDayChartCardCell(title = "小时分布(小时)", data = timeOnHourOfDay).id(6).addTo(this)

        ReadingTimeBarChartCell(title = pageText.third, data = rank)
            .id(7).addTo(this)
    }

}
