/*
 * Holds an optional icon tint color, which stays null unless one is given.
 */
package com.tornevia.android.bookbox.common.designsystem.theme

import androidx.compose.ui.graphics.Color

data class TintTheme(
    val iconTint: Color? = null
)
