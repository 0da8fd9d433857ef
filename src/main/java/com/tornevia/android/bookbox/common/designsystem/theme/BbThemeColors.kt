package com.tornevia.android.bookbox.common.designsystem.theme

import androidx.compose.ui.graphics.Color

/**
 * Custom colors props
 */
data class BbThemeColors(
    val doubanSurface: Color = douBanSurface,
    val onDoubanSurface: Color = onDouBanSurface,
    val ratingStarInactive: Color = com.tornevia.android.bookbox.common.designsystem.theme.ratingStarInactive,
    val ratingStarActive: Color = com.tornevia.android.bookbox.common.designsystem.theme.ratingStarActive,
    val imageDefaultBackground: Color = com.tornevia.android.bookbox.common.designsystem.theme.imageDefaultBackground,
    val tagChipBackground: Color = com.tornevia.android.bookbox.common.designsystem.theme.tagChipBackground,
    val onTagChipBackground: Color = com.tornevia.android.bookbox.common.designsystem.theme.onTagChipBackground,
    val bookExcerptColor: Color = com.tornevia.android.bookbox.common.designsystem.theme.bookExcerptColor,
    val iconTint: Color = com.tornevia.android.bookbox.common.designsystem.theme.iconTint,
    val versionChipBackground: Color = com.tornevia.android.bookbox.common.designsystem.theme.versionChipBackground,
    val greyBackground: Color = com.tornevia.android.bookbox.common.designsystem.theme.greyBackground,
    val timelineWatching: Color = com.tornevia.android.bookbox.common.designsystem.theme.timelineWatching,
    val timelineCompleted: Color = com.tornevia.android.bookbox.common.designsystem.theme.timelineCompleted,
    val timelineBookExcerpt: Color = com.tornevia.android.bookbox.common.designsystem.theme.timelineBookExcerpt,
    val timelineVideoExcerpt: Color = com.tornevia.android.bookbox.common.designsystem.theme.timelineVideoExcerpt,
    val timelineReview: Color = com.tornevia.android.bookbox.common.designsystem.theme.timelineReview,
    val quoteIcon: Color = lightQuoteIcon
)
