package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.dp

/**
 * Alpha for secondary content.
 */
const val SecondaryItemAlpha = 0.78f

/**
 * Builds a new Padding on every read, so each access returns a fresh instance.
 */
val MaterialTheme.padding: Padding
    get() = Padding()

/**
 * The spacing steps the screens read through [MaterialTheme.padding].
 */
class Padding {
    val medium = 16.dp
}
