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
     * Built lazily because viewBinding is only usable once the view is bound; the chart is then
     * configured a single time and reused on later binds.
     */
    private val barChart by lazy { TimeOnDayOfWeekChart(viewBinding.chart, viewBinding.root.context) }

    override fun CellSummarizeWeekBinding.bind() {
        textTitle.text = title
        barChart.setEntry(items)
    }
}
