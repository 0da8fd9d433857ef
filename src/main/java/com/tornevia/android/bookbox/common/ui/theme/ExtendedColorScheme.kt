/*
 * Holds the app's theme colors that sit outside the Material color scheme as one immutable value:
 * rating stars, heat levels, item-type backgrounds, chips, and warning and positive roles.
 */
package com.tornevia.android.bookbox.common.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Every parameter defaults to its Light-suffixed value, so ExtendedColorScheme() gives the light
 * palette. Another palette must pass its own values, or use copy() to change some fields. Content
 * colors are paired with their backgrounds, as with douban and onDouban.
 */
data class ExtendedColorScheme(
    val douban: Color = doubanLight,
    val onDouban: Color = onDoubanLight,
    val imageBackground: Color = imageBackgroundLight,
    val ratingStarInactive: Color = ratingStarInactiveLight,
    val ratingStarActive: Color = ratingStarActiveLight,
    val versionChipBackground: Color = versionChipBackgroundLight,
    val onVersionChipBackground: Color = onVersionChipBackgroundLight,
    val quoteIconTint: Color = quoteIconTintLight,
    val heatLevelBaseBackground: Color = heatLevelBaseBackgroundLight,
    val heatLevel1Background: Color = heatLevel1BackgroundLight,
    val heatLevel2Background: Color = heatLevel2BackgroundLight,
    val heatLevel3Background: Color = heatLevel3BackgroundLight,
    val heatLevel4Background: Color = heatLevel4BackgroundLight,
    val markItemBackground: Color = markItemBackgroundLight,
    val completedItemBackground: Color = completedItemBackgroundLight,
    val excerptItemBackground: Color = excerptItemBackgroundLight,
    val reviewItemBackground: Color = reviewItemBackgroundLight,
    val coverChipBackground: Color = coverChipBackgroundLight,
    val coverChipOnBackground: Color = coverChipOnBackgroundLight,
    val warningContainer: Color = warningContainerLight,
    val warningOnContainer: Color = onWarningContainerLight,
    val positive: Color = positiveLight,
    val onPositive: Color = onPositiveLight,
)
