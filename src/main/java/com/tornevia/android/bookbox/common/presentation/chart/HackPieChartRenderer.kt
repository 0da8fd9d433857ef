package com.tornevia.android.bookbox.common.presentation.chart

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/** The renderer the app's pie charts set on themselves, built on the chart's own animator and viewport. */
class HackPieChartRenderer(
    chart: PieChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
) : PieChartRenderer(chart, animator, viewPortHandler)
