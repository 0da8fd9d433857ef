package com.tornevia.android.bookbox.common.designsystem.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Custom colors props
 */
data class BbThemeColors(
    val doubanSurface: Color = DouBanSurface,
    val onDoubanSurface: Color = OnDouBanSurface,
    val ratingStarInactive: Color = RatingStarInactive,
    val ratingStarActive: Color = RatingStarActive,
    val imageDefaultBackground: Color = ImageDefaultBackground,
    val tagChipBackground: Color = TagChipBackground,
    val onTagChipBackground: Color = OnTagChipBackground,
    val bookExcerptColor: Color = BookExcerptColor,
    val iconTint: Color = IconTint,
    val versionChipBackground: Color = VersionChipBackground,
    val greyBackground: Color = GreyBackground,
    val timelineWatching: Color = TimelineWatching,
    val timelineCompleted: Color = TimelineCompleted,
    val timelineBookExcerpt: Color = TimelineBookExcerpt,
    val timelineVideoExcerpt: Color = TimelineVideoExcerpt,
    val timelineReview: Color = TimelineReview,
    val quoteIcon: Color = LightQuoteIcon
)

/**
 * The app's custom colors of the current theme; the light defaults when no theme provides them.
 */
val LocalBbThemeColors = staticCompositionLocalOf { BbThemeColors() }
