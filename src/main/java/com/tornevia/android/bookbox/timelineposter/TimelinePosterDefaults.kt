/*
 * Holds fixed Compose dp sizes for the poster's overview cards and calendar day cells, so every
 * layout reads the same values.
 */
package com.tornevia.android.bookbox.timelineposter

import androidx.compose.ui.unit.dp

object TimelinePosterDefaults {
    val OverviewDurationCardHeight = 80.dp
    val OverviewCommonCardHeight = 60.dp
    val CalendarDayPosterSize = 24.dp
    val CalendarDayHeight = 70.dp
}
