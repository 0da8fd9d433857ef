/*
 * Holds one chart point: plotted x and y coordinates, which default to zero, plus marker text and
 * an avatar.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiChartEntry(
    val id: Long,
    val title: String,
    val xValue: Float = 0f,
    val yValue: Float = 0f,
    val markerText: String = "",
    val avatar: String = "",
)
