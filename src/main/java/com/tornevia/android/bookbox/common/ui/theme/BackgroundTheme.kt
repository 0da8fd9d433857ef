/*
 * Holds a background color and tonal elevation; both stay unspecified unless a caller sets them.
 */
package com.tornevia.android.bookbox.common.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class BackgroundTheme(val color: Color = Color.Unspecified, val tonalElevation: Dp = Dp.Unspecified)
