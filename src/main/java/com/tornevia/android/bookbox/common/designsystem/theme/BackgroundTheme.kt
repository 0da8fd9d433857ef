/*
 * Holds a background color and tonal elevation, each defaulting to Unspecified when not given.
 */
package com.tornevia.android.bookbox.common.designsystem.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class BackgroundTheme(
    val color: Color = Color.Unspecified,
    val tonalElevation: Dp = Dp.Unspecified
)
