/*
 * Holds cover dimensions for the collection head card, where the container doubles each dimension
 * to 96 by 144 dp.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.ui.unit.dp

object CollectionHeadCardDefaults {
    val CoverWidth = 48.dp
    val CoverHeight = 72.dp
    val CoverContainerWidth = CoverWidth * 2
    val CoverContainerHeight = CoverHeight * 2
}
