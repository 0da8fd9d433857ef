/*
 * Shared avatar size and text color constants for the poster layout.
 */
package com.tornevia.android.bookbox.dashboardposter

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object YearResultPosterDefaults {
    val AvatarSize = 80.dp
    val TextColor = Color.Black
}
