/*
 * Fixed Compose sizes in dp shared by the timeline's header, overview cards and calendar day
 * cells, kept together in one object.
 */
package com.tornevia.android.bookbox.timeline

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object TimelineDefaults {
    val HeaderHeight: Dp = 40.dp
    val OverviewDurationCardHeight: Dp = 80.dp
    val OverviewCommonCardHeight: Dp = 60.dp
    val CalendarDayPosterSize: Dp = 24.dp
    val CalendarDayCircleTextSize: Dp = 22.dp
    val CalendarDayHeight: Dp = 74.dp
}
