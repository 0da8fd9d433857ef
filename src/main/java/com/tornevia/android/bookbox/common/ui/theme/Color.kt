/*
 * Declares fixed color constants for the app's light and dark themes: base background and surface,
 * extra app colors, heat levels, item kinds, and warning and positive families. Each on-color is
 * paired with the color it is drawn over, and Light and Dark suffixes mark variants where both
 * exist.
 */
package com.tornevia.android.bookbox.common.ui.theme

import androidx.compose.ui.graphics.Color

val backgroundLight = Color(0xFFF3F3F5)
val onBackgroundLight = Color(0xFF090909)
val surfaceLight = Color(0xFFFFFFFF)
val onSurfaceLight = Color(0xFF1A1B20)

/**
 * These are the dark counterparts of the four light base colors above, in the same order.
 */
val backgroundDark = Color(0xFF000000)
val onBackgroundDark = Color(0xFFECEDED)
val surfaceDark = Color(0xFF121318)
val onSurfaceDark = Color(0xFFE2E2E9)


/**
 * In this group, only imageBackground and quoteIconTint have dark variants, and the dark extended
 * scheme overrides both.
 */
val doubanLight = Color(0xFF2E963D)
val onDoubanLight = Color(0xFFFFFFFF)
val ratingStarInactiveLight = Color(0xFF9E9E9E)
val ratingStarActiveLight = Color(0xFFFFAC2D)
val imageBackgroundLight = Color(0xFFEBEBEB)
val imageBackgroundDark = Color(0xFFA6A6A6)
val versionChipBackgroundLight = Color(0xFFF91880)
val onVersionChipBackgroundLight = Color(0xFFFFFFFF)
val quoteIconTintLight = Color(0xFF536471)
val quoteIconTintDark = Color(0xFF8B98A5)

/**
 * Levels 1 to 4 exist only in light form; only the base heat background has a dark variant.
 */
val heatLevelBaseBackgroundLight = Color(0xFFEBEDF0)
val heatLevel1BackgroundLight = Color(0xFF6BAED6)
val heatLevel2BackgroundLight = Color(0xFF4292C6)
val heatLevel3BackgroundLight = Color(0xFF2171B5)
val heatLevel4BackgroundLight = Color(0xFF084594)
val heatLevelBaseBackgroundDark = Color(0xFF313539)

val markItemBackgroundLight = Color(0xFF9ECAE1)
val completedItemBackgroundLight = Color(0xFFCE5B78)
val excerptItemBackgroundLight = Color(0xFF4DB6AC)
val reviewItemBackgroundLight = Color(0xFFECC9BD)
val coverChipBackgroundLight = Color(0xFFFFF5C6)
val coverChipOnBackgroundLight = Color(0xFF000000)

/**
 * The warning colors follow the ColorFamily shape of color, on-color, container and on-container,
 * in light and dark.
 */
val warningLight = Color(0xFF765B0B)
val onWarningLight = Color(0xFFFFFFFF)
val warningContainerLight = Color(0xFFFFDF97)
val onWarningContainerLight = Color(0xFF251A00)

val warningDark = Color(0xFFE6C26C)
val onWarningDark = Color(0xFF3E2E00)
val warningContainerDark = Color(0xFF5A4400)
val onWarningContainerDark = Color(0xFFFFDF97)


val positiveLight = Color(0xFF3A693B)
val onPositiveLight = Color(0xFFFFFFFF)
val positiveDark = Color(0xFF9FD49B)
val onPositiveDark = Color(0xFF073910)
