/*
 * Binds the display model built by UiDashboardBaseMapper to the dashboard chart cell. Excerpt and
 * review counts appear under their labels, each status gets a count and a percent string in the
 * legend, and a pie chart is drawn with the center text. Each tap on an excerpt or review label or
 * number calls that section's callback.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.chart.DashboardPieChart
import com.tornevia.android.bookbox.common.presentation.model.UiDashboardBase
import com.tornevia.android.bookbox.databinding.CellDashboardChartBinding

data class DashboardChartCell(
    private val data: UiDashboardBase,
    private val excerptCallback: () -> Unit,
    private val reviewCallback: () -> Unit
) : ViewBindingKotlinModel<CellDashboardChartBinding>(R.layout.cell_dashboard_chart) {

    override fun CellDashboardChartBinding.bind() {
        labelExcerpt.text = data.excerptLabel
        textExcerpt.text = data.excerpt
        labelReview.text = data.reviewLabel
        textReview.text = data.review

        legendCompleted.text = data.currentCompleted.toString()
        legendWantTo.text = data.currentWantTo.toString()
        legendWatching.text = data.currentWatching.toString()
        legendPaused.text = data.currentPaused.toString()

        legendCompletedPercent.text = data.currentCompletedPercent
        legendWantToPercent.text = data.currentWantToPercent
        legendWatchingPercent.text = data.currentWatchingPercent
        legendPausedPercent.text = data.currentPausedPercent

        // A fresh DashboardPieChart wraps the binding's chart view on every bind. setupData takes
        // the values in the order want-to, watching, completed, paused, which differs from the
        // legend order above, so keep that order if the call changes.
        DashboardPieChart(
            pieChart = chart,
            context = root.context,
        ).setupData(
            data.centerText,
            data.currentWantTo.toFloat(),
            data.currentWatching.toFloat(),
            data.currentCompleted.toFloat(),
            data.currentPaused.toFloat()
        )

        // The number and its label share one callback, so either can be tapped for the same
        // action.
        textExcerpt.setOnClickListener {
            excerptCallback()
        }

        labelExcerpt.setOnClickListener {
            excerptCallback()
        }

        textReview.setOnClickListener {
            reviewCallback()
        }

        labelReview.setOnClickListener {
            reviewCallback()
        }

    }
}
