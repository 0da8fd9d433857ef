/*
 * Draws a Surface filled with black at 50% alpha and edged by a 4dp border in the theme's primary
 * color, in the given shape.
 */
package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Composable
fun CheckedMask(
    modifier: Modifier,
    shape: Shape = ShapeDefaults.Small,
    content: @Composable (() -> Unit)? = null
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = Color.Black.copy(alpha = 0.5f),
        border = BorderStroke(4.dp, MaterialTheme.colorScheme.primary)
    ) { content?.invoke() }
}
