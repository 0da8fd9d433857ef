/*
 * Top-level Compose colors for the design-system theme, each written as a packed ARGB hex Long.
 * The Blue constants and the DarkBlue constants cover the same roles in the same order, so one set
 * can back a light scheme and the other a dark scheme. The constants after them stand on their
 * own, apart from a few light and dark pairs.
 */
package com.tornevia.android.bookbox.common.designsystem.theme

import androidx.compose.ui.graphics.Color

/**
 * A leading FF byte gives full opacity. Each On color is meant for content drawn over its base
 * color.
 */
val BluePrimary = Color(0xFF006399)
val BlueOnPrimary = Color(0xFFFFFFFF)
val BluePrimaryContainer = Color(0xFFCDE5FF)
val BlueOnPrimaryContainer = Color(0xFF001D32)
val BlueSecondary = Color(0xFF51606F)
val BlueOnSecondary = Color(0xFFFFFFFF)
val BlueSecondaryContainer = Color(0xFFD5E4F6)
val BlueOnSecondaryContainer = Color(0xFF0E1D2A)
val BlueTertiary = Color(0xFF67587A)
val BlueOnTertiary = Color(0xFFFFFFFF)
val BlueTertiaryContainer = Color(0xFFEEDCFF)
val BlueOnTertiaryContainer = Color(0xFF221533)
val BlueError = Color(0xFFBA1A1A)
val BlueErrorContainer = Color(0xFFFFDAD6)
val BlueOnError = Color(0xFFFFFFFF)
val BlueOnErrorContainer = Color(0xFF410002)
/**
 * Background and Surface hold the same value, and so do OnBackground and OnSurface.
 */
val BlueBackground = Color(0xFFFCFCFF)
val BlueOnBackground = Color(0xFF1A1C1E)
val BlueSurface = Color(0xFFFCFCFF)
val BlueOnSurface = Color(0xFF1A1C1E)
val BlueSurfaceVariant = Color(0xFFDEE3EB)
val BlueOnSurfaceVariant = Color(0xFF42474E)
val BlueOutline = Color(0xFFE5E5E5)
val BlueInverseSurface = Color(0xFF2F3033)
val BlueInverseOnSurface = Color(0xFFF0F0F4)
/**
 * This is the same value as DarkBluePrimary, and DarkBlueInversePrimary repeats BluePrimary. They
 * are separate literals, so editing one leaves its twin unchanged.
 */
val BlueInversePrimary = Color(0xFF95CCFF)
val BlueOutlineVariant = Color(0xFFC2C7CF)

/**
 * Several dark values reuse light ones. For example, DarkBlueOnPrimaryContainer equals
 * BluePrimaryContainer.
 */
val DarkBluePrimary = Color(0xFF95CCFF)
val DarkBlueOnPrimary = Color(0xFF003352)
val DarkBluePrimaryContainer = Color(0xFF004A75)
val DarkBlueOnPrimaryContainer = Color(0xFFCDE5FF)
val DarkBlueSecondary = Color(0xFFB9C8DA)
val DarkBlueOnSecondary = Color(0xFF233240)
val DarkBlueSecondaryContainer = Color(0xFF3A4857)
val DarkBlueOnSecondaryContainer = Color(0xFFD5E4F6)
val DarkBlueTertiary = Color(0xFFD2BFE7)
val DarkBlueOnTertiary = Color(0xFF382A49)
val DarkBlueTertiaryContainer = Color(0xFF4F4061)
val DarkBlueOnTertiaryContainer = Color(0xFFEEDCFF)
val DarkBlueError = Color(0xFFFFB4AB)
val DarkBlueErrorContainer = Color(0xFF93000A)
val DarkBlueOnError = Color(0xFF690005)
val DarkBlueOnErrorContainer = Color(0xFFFFDAD6)
/**
 * Dark Background, Surface and InverseOnSurface share one value.
 */
val DarkBlueBackground = Color(0xFF1A1C1E)
val DarkBlueOnBackground = Color(0xFFE2E2E5)
val DarkBlueSurface = Color(0xFF1A1C1E)
val DarkBlueOnSurface = Color(0xFFE2E2E5)
val DarkBlueSurfaceVariant = Color(0xFF42474E)
val DarkBlueOnSurfaceVariant = Color(0xFFC2C7CF)
val DarkBlueOutline = Color(0xFF8C9198)
val DarkBlueInverseSurface = Color(0xFFE2E2E5)
val DarkBlueInverseOnSurface = Color(0xFF1A1C1E)
val DarkBlueInversePrimary = Color(0xFF006399)
val DarkBlueOutlineVariant = Color(0xFF42474E)

/**
 * Single-purpose colors. Only the image background and the quote icon come in light and dark
 * pairs.
 */
val DouBanSurface = Color(0xFF2E963D)
val OnDouBanSurface = Color(0xFFFFFFFF)
val RatingStarInactive = Color(0xFF9E9E9E)
val RatingStarActive = Color(0xFFFFAC2D)
val ImageDefaultBackground = Color(0xFFEBEBEB)
val DarkImageDefaultBackground = Color(0xFFA6A6A6)
/**
 * Lowercase hex digits parse the same as uppercase ones in Kotlin literals.
 */
val DarkGreenGray95 = Color(0xFFF0F1ec)
val TagChipBackground = Color(0xFFF2F2F2)
val OnTagChipBackground = Color(0xFF242424)
val BookExcerptColor = Color(0xFF00405B)
val IconTint = Color(0xFF757575)
val VersionChipBackground = Color(0xFFF91880)
val GreyBackground = Color(0xFFF7F7F7)
val TimelineWatching = Color(0xFFCE5B78)
val TimelineCompleted = Color(0xFFEADDFF)
val TimelineBookExcerpt = Color(0xFF97BAEA)
val TimelineVideoExcerpt = Color(0xFF94BDA5)
val TimelineReview = Color(0xFFECC9BD)

val LightQuoteIcon = Color(0xFF536471)
val DarkQuoteIcon = Color(0xFF8B98A5)
