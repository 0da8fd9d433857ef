/*
 * Names the six Material 3 elevation steps as dp values, from level0 at 0dp up to level5 at 12dp.
 */
package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.ui.unit.dp

/**
 * The Material 3 elevation levels.
 */
object ElevationLevel {
    val level0 = 0.dp
    val level1 = 1.dp
    val level2 = 3.dp
    val level3 = 6.dp
    val level4 = 8.dp
    val level5 = 12.dp
}
