/*
 * Binds a titled card holding a horizontal bar chart to a list of chart entries. On each bind it
 * sets the title, creates a ReadingTimeBarChart wrapper only when the bound chart view differs
 * from the last one, and then feeds it the items. The wrapper fields are not constructor
 * parameters, so data-class equality compares only title and items.
 */
package com.tornevia.android.bookbox.common.presentation.chart

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiChartEntry
import com.tornevia.android.bookbox.databinding.CellHorBarChartCardBinding

data class ReadingTimeBarChartCell(
    private val title: String,
    private val items: List<UiChartEntry>,
): ViewBindingKotlinModel<CellHorBarChartCardBinding>(R.layout.cell_hor_bar_chart_card) {

    /**
     * Built once per bound view, so later binds of that same view reuse its chart.
     */
    private lateinit var barChart: ReadingTimeBarChart
    /**
     * Keeps the last chart view the wrapper was built for; it starts null, so the first bind
     * always builds the wrapper before barChart is read.
     */
    private var barChartView: Any? = null
    override fun CellHorBarChartCardBinding.bind() {
        textTitle.text = title
        // Identity check, not equality: a recycled different view gets a freshly configured
        // wrapper, while rebinding the same view skips reconfiguration.
        if (barChartView !== chart) {
            barChart = ReadingTimeBarChart(chart, root.context)
            barChartView = chart
        }
        barChart.setEntry(items)
    }
}
