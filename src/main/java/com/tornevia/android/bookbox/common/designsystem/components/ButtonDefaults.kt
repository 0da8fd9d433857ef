package com.tornevia.android.bookbox.common.designsystem.components

import androidx.compose.ui.unit.dp

/**
 * Measures shared by the design system's buttons.
 */
object BbButtonDefaults {
    /** Border width of an outlined button (Material's outlined buttons draw 1.dp). */
    val outlinedButtonBorderWidth = 1.dp
}
