/*
 * Shares gradient colors with composables below a provider.
 */
package com.tornevia.android.bookbox.common.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reads with no provider get GradientColors(), with no colors set.
 */
val LocalGradientColors = staticCompositionLocalOf { GradientColors() }
