/*
 * Fixed avatar size and text color for the year result poster.
 */
package com.tornevia.android.bookbox.yearposter

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object YearResultPosterDefaults {
    val avatarSize = 80.dp
    val textColor = Color.Black
}
