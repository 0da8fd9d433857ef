/*
 * Fixed dimensions for resource detail layouts: padding, section spacing, celebrity cover width
 * and header height.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.ui.unit.dp

@Suppress("MagicNumber")
object ResourceDetailDefaults {
    val PaddingSpace = 16.dp
    val CelebrityCoverWidth = 80.dp
    val SectionVerticalSpace = 32.dp
    val StatisticVerticalCardHeight = 80.dp
    val HeaderHeight = 296.dp
}
