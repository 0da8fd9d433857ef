package com.tornevia.android.bookbox.common.presentation.chart

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiChartEntry
import com.tornevia.android.bookbox.databinding.CellSummarizeWeekBinding

data class TimeOnDayOfWeekChartCardCell(
    private val title: String,
    private val items: List<UiChartEntry>
) : ViewBindingKotlinModel<CellSummarizeWeekBinding>(R.layout.cell_summarize_week) {

    /**
     * Built on bind because the binding is only usable once the view is bound; the chart is then
     * configured once per bound view and reused on later binds of that same view.
     */
    private lateinit var barChart: TimeOnDayOfWeekChart
    private var barChartView: Any? = null

    override fun CellSummarizeWeekBinding.bind() {
        textTitle.text = title
        if (barChartView !== chart) {
            barChart = TimeOnDayOfWeekChart(chart, root.context)
            barChartView = chart
        }
        barChart.setEntry(items)
    }
}
