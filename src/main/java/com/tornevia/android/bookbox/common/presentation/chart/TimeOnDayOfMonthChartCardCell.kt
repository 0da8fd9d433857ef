package com.tornevia.android.bookbox.common.presentation.chart

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiChartEntry
import com.tornevia.android.bookbox.databinding.CellSummarizeMonthBinding

data class TimeOnDayOfMonthChartCardCell(
    private val title: String,
    private val items: List<UiChartEntry>
) : ViewBindingKotlinModel<CellSummarizeMonthBinding>(R.layout.cell_summarize_month) {

    /**
     * Built on bind because the binding is only usable once the view is bound; the chart is then
     * configured once per bound view and reused on later binds of that same view.
     */
    private lateinit var barChart: TimeOnDayOfMonthChart
    private var barChartView: Any? = null

    override fun CellSummarizeMonthBinding.bind() {
        textTitle.text = title
        if (barChartView !== chart) {
            barChart = TimeOnDayOfMonthChart(chart, root.context)
            barChartView = chart
        }
        barChart.setEntry(items)
    }
}
