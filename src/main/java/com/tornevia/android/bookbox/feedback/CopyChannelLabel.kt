/*
 * Defines a reusable Compose slot lambda that draws a fixed Chinese "copy channel number" label in
 * the theme's labelLarge style.
 */
package com.tornevia.android.bookbox.feedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The RowScope receiver lets this be passed directly as the content slot of Row-based components
 * such as Material3 buttons.
 */
val copyChannelLabel: @Composable (RowScope.() -> Unit) = {
    Text(text = "复制频道号", style = MaterialTheme.typography.labelLarge)
}
