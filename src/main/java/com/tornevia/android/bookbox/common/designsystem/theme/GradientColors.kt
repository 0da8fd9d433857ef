package com.tornevia.android.bookbox.common.designsystem.theme

import androidx.compose.ui.graphics.Color

/**
 * Wrapper around top and bottom gradient colors
 * @param top color at top of a gradient
 * @param bottom color at bottom of a gradient
 * @param container container color for the gradient
 */
data class GradientColors(
    val top: Color = Color.Unspecified,
    val bottom: Color = Color.Unspecified,
    val container: Color = Color.Unspecified,
)
