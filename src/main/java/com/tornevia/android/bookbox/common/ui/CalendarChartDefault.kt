/*
 * Shared fixed sizes: an 18 dp heat-map box and a 102 dp day-box height.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.ui.unit.dp

object CalendarChartDefault {
    val heatMapBoxSize = 18.dp
    val dayBoxHeight = 102.dp
}
