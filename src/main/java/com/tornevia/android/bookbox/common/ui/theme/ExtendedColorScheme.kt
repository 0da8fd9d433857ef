package com.tornevia.android.bookbox.common.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Every slot defaults to its Light-suffixed color, so a bare ExtendedColorScheme() gives the light
 * palette. A dark scheme has to pass each value explicitly, and any slot left out silently stays
 * light. Being a data class, copy() can override single slots and equality compares all of them,
 * so recomposition skips when an identical scheme is supplied.
 */
data class ExtendedColorScheme(
    val douban: Color = DoubanLight,
    val onDouban: Color = OnDoubanLight,
    val imageBackground: Color = ImageBackgroundLight,
    val ratingStarInactive: Color = RatingStarInactiveLight,
    val ratingStarActive: Color = RatingStarActiveLight,
    val versionChipBackground: Color = VersionChipBackgroundLight,
    val onVersionChipBackground: Color = OnVersionChipBackgroundLight,
    val quoteIconTint: Color = QuoteIconTintLight,
    val heatLevelBaseBackground: Color = HeatLevelBaseBackgroundLight,
    val heatLevel1Background: Color = HeatLevel1BackgroundLight,
    val heatLevel2Background: Color = HeatLevel2BackgroundLight,
    val heatLevel3Background: Color = HeatLevel3BackgroundLight,
    val heatLevel4Background: Color = HeatLevel4BackgroundLight,
    val markItemBackground: Color = MarkItemBackgroundLight,
    val completedItemBackground: Color = CompletedItemBackgroundLight,
    val excerptItemBackground: Color = ExcerptItemBackgroundLight,
    val reviewItemBackground: Color = ReviewItemBackgroundLight,
    val coverChipBackground: Color = CoverChipBackgroundLight,
    val coverChipOnBackground: Color = CoverChipOnBackgroundLight,
    val warningContainer: Color = WarningContainerLight,
    val warningOnContainer: Color = OnWarningContainerLight,
    val positive: Color = PositiveLight,
    val onPositive: Color = OnPositiveLight,
)
