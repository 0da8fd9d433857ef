/*
 * Exposes gradient colors through a static composition local whose defaults are all Unspecified.
 */
package com.tornevia.android.bookbox.common.designsystem.theme

import androidx.compose.runtime.staticCompositionLocalOf

val LocalGradientColors = staticCompositionLocalOf { GradientColors() }
