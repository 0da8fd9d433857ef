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
     * Built once per model instance from the first bound view, so later binds reuse that chart.
     */
    private val barChart: ReadingTimeBarChart by lazy { ReadingTimeBarChart(viewBinding.chart, viewBinding.root.context) }
    override fun CellHorBarChartCardBinding.bind() {
        textTitle.text = title
        // Runs on every bind, replacing the data or showing the no-data text.
        barChart.setEntry(items)
    }
}
