/*
 * Defines a reusable Compose slot lambda that draws a fixed Chinese "copy email" label in the
 * theme's labelLarge style.
 */
package com.tornevia.android.bookbox.feedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Declared as a top-level value, so every caller shares this one lambda.
 */
val copyEmailLabel: @Composable (RowScope.() -> Unit) = {
    Text(text = "复制邮箱", style = MaterialTheme.typography.labelLarge)
}
