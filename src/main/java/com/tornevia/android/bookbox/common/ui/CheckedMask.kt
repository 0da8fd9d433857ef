/*
 * A half-transparent black panel with medium rounded corners and a 4dp border in the theme's
 * primary color, drawn over whatever the caller places inside it.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun CheckedMask(modifier: Modifier, content: @Composable () -> Unit) =
    Surface(
        modifier = modifier,
        shape = ShapeDefaults.Medium,
        color = Color.Black.copy(alpha = 0.5f),
        border = BorderStroke(4.dp, MaterialTheme.colorScheme.primary),
        content = content
    )
