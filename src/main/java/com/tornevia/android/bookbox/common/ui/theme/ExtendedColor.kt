/*
 * Builds light and dark extended color schemes and exposes one through a composition local that
 * defaults to light.
 */
package com.tornevia.android.bookbox.common.ui.theme

import androidx.compose.runtime.compositionLocalOf

// The light scheme uses the defaults of ExtendedColorScheme
val extendedLightScheme = ExtendedColorScheme()

/**
 * Any field not named here keeps its ExtendedColorScheme default.
 */
val extendedDarkScheme = ExtendedColorScheme(
    imageBackground = imageBackgroundDark,
    quoteIconTint = quoteIconTintDark,
    heatLevelBaseBackground = heatLevelBaseBackgroundDark,
    warningContainer = warningContainerDark,
    warningOnContainer = onWarningContainerDark,
    positive = positiveDark,
    onPositive = onPositiveDark,
)

val LocalExtendedThemeColors =
    compositionLocalOf { extendedLightScheme }
