package com.tornevia.android.bookbox.common.presentation.chart

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiChartEntry
import com.tornevia.android.bookbox.databinding.CellRankBarChartBinding

data class TimeOnHourOfDayChartCardCell(
    private val title: String,
    private val items: List<UiChartEntry>
) : ViewBindingKotlinModel<CellRankBarChartBinding>(R.layout.cell_rank_bar_chart) {

    /**
     * Built on bind because the view is only usable once it is bound; the chart is then
     * configured once per view and reused on later binds to the same view.
     */
    private var barChart: TimeOnHourOfDayChart? = null
    private var barChartView: Any? = null

    override fun CellRankBarChartBinding.bind() {
        textTitle.text = title
        if (barChart == null || barChartView !== chart) {
            barChart = TimeOnHourOfDayChart(chart, root.context)
            barChartView = chart
        }
        barChart?.setEntry(items)
    }
}
