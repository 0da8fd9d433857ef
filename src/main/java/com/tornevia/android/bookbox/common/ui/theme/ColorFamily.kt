/*
 * Groups a color, its on-color, and container and on-container colors.
 */
package com.tornevia.android.bookbox.common.ui.theme

import androidx.compose.ui.graphics.Color

data class ColorFamily(
    val color: Color,
    val onColor: Color,
    val colorContainer: Color,
    val onColorContainer: Color
)
