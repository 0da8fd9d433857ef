/*
 * Holds a shared ten-color palette as parsed color ints. NormalPieChart assigns it to each pie
 * data set, so slices take these colors in list order and start over from the first when they run
 * out.
 */
package com.tornevia.android.bookbox.common.presentation.chart

import android.graphics.Color

object ChartDefaults {
    val colors = listOf(
        Color.parseColor("#2ec7c9"),
        Color.parseColor("#b6a2de"),
        Color.parseColor("#5ab1ef"),
        Color.parseColor("#ffb980"),
        Color.parseColor("#d87a80"),
        Color.parseColor("#8d98b3"),
        Color.parseColor("#dc69aa"),
        Color.parseColor("#07a2a4"),
        Color.parseColor("#9a7fd1"),
        Color.parseColor("#588dd5"),
    )
}
