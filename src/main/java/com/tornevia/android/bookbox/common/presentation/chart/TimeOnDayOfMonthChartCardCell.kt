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
     * Built lazily because viewBinding is only usable once the view is bound; the chart is then
     * configured a single time and reused on later binds.
     */
    private val barChart by lazy { TimeOnDayOfMonthChart(viewBinding.chart, viewBinding.root.context) }

    override fun CellSummarizeMonthBinding.bind() {
        textTitle.text = title
        barChart.setEntry(items)
    }
}
