/*
 * Describes a gradient by its top and bottom colors, plus a container color.
 */
package com.tornevia.android.bookbox.common.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Defaults are Color.Unspecified, Compose's marker for an unset color.
 */
data class GradientColors(
    val top: Color = Color.Unspecified,
    val bottom: Color = Color.Unspecified,
    val container: Color = Color.Unspecified,
)
